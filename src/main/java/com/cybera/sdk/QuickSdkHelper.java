/*
 * Implements IBaseSdkHelper with no SDK behind it. Every lifecycle, login, payment and data-submit
 * method does nothing, and every query returns 0 or null, so QuickMainActivity passes those values
 * back unchanged. SetActivity is the only method that keeps state.
 */
package com.cybera.sdk;

import android.content.Context;
import android.content.Intent;

import com.askj.sdk.IBaseSdkHelper;

import org.json.JSONException;

public class QuickSdkHelper implements IBaseSdkHelper {

    private QuickMainActivity _context;


    @Override
    public int GetChannelId() {
        return 0;
    }

    @Override
    public String GetSDKToken() {
        // Null, not an empty string, reaches callers of GetSDKToken, GetSDKVersionCode and
        // GetUserName.
        return null;
    }

    @Override
    public String GetSDKVersionCode() {
        return null;
    }

    @Override
    public int GetUserId() {
        return 0;
    }

    @Override
    public String GetUserName() {
        return null;
    }

    @Override
    public int IsSupportSwitchLogin() {
        return 0;
    }

    @Override
    public void InitSdk() {

    }

    @Override
    public void Pay(String data) throws JSONException {

    }

    @Override
    public void SetActivity(Context activity) {
        // The cast has no check, so passing any Context that is not a QuickMainActivity throws
        // ClassCastException here.
        _context = (QuickMainActivity)activity;
    }


    @Override
    public void SubmitExtraData(String strData, int type) throws JSONException {

    }

    @Override
    public void exit() {

    }

    @Override
    public void login() {

    }

    @Override
    public void logout() {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onNewIntent(Intent intent) {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onRestart() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void switchLogin() {

    }
}
