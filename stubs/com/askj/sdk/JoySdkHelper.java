/*
 * Stand-in for the Joy sign-in and billing SDK helper: no account is signed in and no payment is
 * made; Pay answers unpaid. Each call is logged.
 */
package com.askj.sdk;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class JoySdkHelper implements IBaseSdkHelper {
    private static final String TAG = "JoySdkHelper";

    public void SetActivity(Context context) {
        Log.i(TAG, "SetActivity " + context.getClass().getSimpleName());
    }

    public void InitSdk() {
        Log.i(TAG, "InitSdk");
    }

    public void onStart() {
    }

    public void onPause() {
    }

    public void onResume() {
    }

    public void onNewIntent(Intent intent) {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    public void onRestart() {
    }

    public void login() {
        Log.i(TAG, "login: no account in the stand-in");
    }

    public void switchLogin() {
    }

    public int IsSupportSwitchLogin() {
        return 0;
    }

    public void Pay(String data) {
        Log.i(TAG, "Pay unpaid: " + data);
    }

    public void SubmitExtraData(String strData, int type) {
    }

    public void logout() {
    }

    public void exit() {
    }

    public int GetChannelId() {
        return 0;
    }

    public String GetSDKVersionCode() {
        return "";
    }

    public String GetSDKToken() {
        return "";
    }

    public int GetUserId() {
        return 0;
    }

    public String GetUserName() {
        return "";
    }
}
