/*
 * Stand-in for the askj SDK helper interface: the methods that LXjSdkHelper and QuickSdkHelper
 * implement and the main activities call.
 */
package com.askj.sdk;

import android.content.Context;
import android.content.Intent;

import org.json.JSONException;

public interface IBaseSdkHelper {
    void SetActivity(Context context);

    void InitSdk();

    void onStart();

    void onPause();

    void onResume();

    void onNewIntent(Intent intent);

    void onStop();

    void onDestroy();

    void onRestart();

    void login();

    void switchLogin();

    int IsSupportSwitchLogin();

    void Pay(String data) throws JSONException;

    void SubmitExtraData(String strData, int type) throws JSONException;

    void logout();

    void exit();

    int GetChannelId();

    String GetSDKVersionCode();

    String GetSDKToken();

    int GetUserId();

    String GetUserName();
}
