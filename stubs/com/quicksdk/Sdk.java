/*
 * Stand-in for QuickSDK's Sdk singleton: registering the global receiver is only logged.
 */
package com.quicksdk;

import android.content.Context;
import android.util.Log;

public class Sdk {
    private static final Sdk INSTANCE = new Sdk();

    public static Sdk getInstance() {
        return INSTANCE;
    }

    public void registerGlobalReceiver(Context context) {
        Log.i("QuickSDK", "registerGlobalReceiver");
    }
}
