/*
 * Lets a component ask its host to show a fragment under a tag.
 */
package com.telnovia.v2.dispatch.add_dispatch.view;

import androidx.fragment.app.Fragment;

public interface ReplaceContainerListener {
    void replaceFameListener(Fragment fragment, String tag);
}
