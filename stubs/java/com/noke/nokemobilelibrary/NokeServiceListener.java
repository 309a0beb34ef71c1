// Stand-in for the Noke mobile library's NokeServiceListener: the life cycle of a Noke lock, told
// on the main looper.
package com.noke.nokemobilelibrary;

public interface NokeServiceListener {
    void onNokeDiscovered(NokeDevice noke);

    void onNokeConnecting(NokeDevice noke);

    void onNokeConnected(NokeDevice noke);

    void onNokeSyncing(NokeDevice noke);

    void onNokeUnlocked(NokeDevice noke);

    void onNokeShutdown(NokeDevice noke, Boolean slide, Boolean button);

    void onNokeDisconnected(NokeDevice noke);

    void onBluetoothStatusChanged(int status);

    void onDataUploaded(int quantity, String response);

    void onError(NokeDevice device, int errorCode, String errorDescription);
}
