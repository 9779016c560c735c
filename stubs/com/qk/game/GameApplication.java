/*
 * Stand-in for QuickSDK's game Application (a sign-in and billing service, not rebuilt): it only
 * initialises AppConfig with its base context so that the apps can read their config.
 */
package com.qk.game;

import android.app.Application;
import android.content.Context;

import com.quicksdk.utility.AppConfig;

public class GameApplication extends Application {
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        AppConfig.getInstance().init(base);
    }
}
