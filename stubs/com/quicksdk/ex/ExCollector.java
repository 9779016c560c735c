/*
 * Stand-in for QuickSDK's exception collector: starting it is only logged.
 */
package com.quicksdk.ex;

import android.content.Context;
import android.util.Log;

public class ExCollector {
    public static void a(Context context) {
        Log.i("QuickSDK", "ExCollector started");
    }
}
