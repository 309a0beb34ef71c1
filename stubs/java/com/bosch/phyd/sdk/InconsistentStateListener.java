// Stand-in for the Bosch PHYD SDK's InconsistentStateListener: told when the SDK reaches a state it
// cannot recover from.
package com.bosch.phyd.sdk;

public interface InconsistentStateListener {
    void onReachedInconsistentState(InconsistentState state);
}
