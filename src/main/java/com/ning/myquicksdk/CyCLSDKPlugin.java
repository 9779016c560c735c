package com.ning.myquicksdk;

import android.util.Log;

/**
 * Set up once by CyMainActivity.onCreate, after CyMainActivity.instance is set.
 */
public class CyCLSDKPlugin {
    private static String TAG = "jlz";

    public static void Setup() {
        Log.d(TAG, "CyCLSDKPlugin setup");
    }
}
