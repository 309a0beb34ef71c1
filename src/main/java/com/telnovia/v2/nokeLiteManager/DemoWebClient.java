package com.telnovia.v2.nokeLiteManager;

import com.noke.nokemobilelibrary.NokeDevice;

/**
 * Web client of the lock screen: the answer to an unlock request comes back to its callback.
 */
public class DemoWebClient {

    public interface DemoWebClientCallback {
        void onUnlockReceived(String data, NokeDevice noke);
    }
}
