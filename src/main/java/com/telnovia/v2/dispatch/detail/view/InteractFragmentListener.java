/*
 * Callback a fragment uses to ask its host activity to change screens.
 */
package com.telnovia.v2.dispatch.detail.view;

public interface InteractFragmentListener {
    void interactFragment();
}
