/*
 * Stand-in for the CGamex sign-in and billing SDK: keeps the event handler, signs in a stand-in
 * account, answers every payment unpaid and logs the lifecycle calls it is given.
 */
package com.cgamex.usdk.api;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

public class CGamexSDK {
    private static final String TAG = "CGamexSDK";
    private static IEventHandler handler;

    public static boolean init(SDKConfig config, IEventHandler eventHandler) {
        handler = eventHandler;
        Log.i(TAG, "init appId=" + config.appId + " orientation=" + config.orientation);
        return true;
    }

    public static void login(Activity activity) {
        Bundle data = new Bundle();
        data.putSerializable("key_user", new UserInfo("standin-user"));
        handler.handleEvent(17, data);
    }

    public static void pay(Activity activity, PayParams params) {
        Log.i(TAG, "pay " + params);
        Bundle data = new Bundle();
        data.putString("key_msg", "unpaid: billing is a stand-in");
        handler.handleEvent(21, data);
    }

    public static void logout(Activity activity) {
        handler.handleEvent(23, new Bundle());
    }

    public static void exit(Activity activity, GameInfo gameInfo, IExitGameListener listener) {
        Log.i(TAG, "exit " + gameInfo);
        listener.onSdkExit();
    }

    public static void submitGameInfo(GameInfo gameInfo) {
        Log.i(TAG, "submitGameInfo " + gameInfo);
    }

    public static void onCreate(Activity activity) {
        Log.i(TAG, "onCreate");
    }

    public static void onStart(Activity activity) {
        Log.i(TAG, "onStart");
    }

    public static void onResume(Activity activity) {
        Log.i(TAG, "onResume");
    }

    public static void onRestart(Activity activity) {
        Log.i(TAG, "onRestart");
    }

    public static void onBackPressed(Activity activity) {
        Log.i(TAG, "onBackPressed");
    }

    public static void onNewIntent(Activity activity, Intent intent) {
        Log.i(TAG, "onNewIntent " + intent.getAction());
    }

    public static void onPause(Activity activity) {
        Log.i(TAG, "onPause");
    }

    public static void onStop(Activity activity) {
        Log.i(TAG, "onStop");
    }

    public static void onDestroy(Activity activity) {
        Log.i(TAG, "onDestroy");
    }

    public static void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        Log.i(TAG, "onActivityResult " + requestCode + " " + resultCode);
    }
}
