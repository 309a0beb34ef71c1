// Stand-in for the Bosch PHYD SDK's SdkConfiguration: the context and logging switch the SDK is
// started with, and the parts made from them.
package com.bosch.phyd.sdk;

import android.content.Context;

public class SdkConfiguration {

    private final Context mContext;
    private final LogAbstract mLog;
    private final Adapter mAdapter;
    private final Preferences mPreferences;

    public SdkConfiguration(Context context, boolean loggingEnabled) {
        mContext = context;
        mLog = new Log(loggingEnabled);
        mAdapter = new Adapter(context);
        mPreferences = new Preferences();
    }

    Context getContext() {
        return mContext;
    }

    LogAbstract getLog() {
        return mLog;
    }

    Adapter getAdapter() {
        return mAdapter;
    }

    Preferences getPreferences() {
        return mPreferences;
    }
}
