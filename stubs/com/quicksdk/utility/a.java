/*
 * Stand-in for QuickSDK's adapter lookup: hands out an adapter factory whose activity adapter only
 * logs the application init.
 */
package com.quicksdk.utility;

import android.app.Application;
import android.util.Log;

import com.quicksdk.apiadapter.IActivityAdapter;
import com.quicksdk.apiadapter.IAdapterFactory;

public class a {
    public static IAdapterFactory a() {
        return new IAdapterFactory() {
            @Override
            public IActivityAdapter adtActivity() {
                return new IActivityAdapter() {
                    @Override
                    public void onApplicationInit(Application application) {
                        Log.i("QuickSDK", "onApplicationInit " + application.getClass().getSimpleName());
                    }
                };
            }
        };
    }
}
