// Stand-in for the Bosch PHYD SDK's ActionResultListener: told on the main looper how a change
// requested on a Connection ended.
package com.bosch.phyd.sdk;

public interface ActionResultListener {
    void onActionResult(Action action, ActionResult result);
}
