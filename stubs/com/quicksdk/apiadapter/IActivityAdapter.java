/*
 * Stand-in for QuickSDK's activity adapter, the one adtActivity() returns.
 */
package com.quicksdk.apiadapter;

import android.app.Application;

public interface IActivityAdapter {
    void onApplicationInit(Application application);
}
