/*
 * Unity player activity that reports its product code and key from AppConfig and forwards each
 * lifecycle, key, permission and state callback to the static ActivityManager. During onCreate it
 * publishes itself in the static instance field and copies the inherited player into unityPlayer.
 * It then asks UnitySplashSDK to show a splash overlay on that player and immediately requests
 * that the overlay be hidden. isEmulator reads instance, so it can only report a device check
 * after onCreate.
 */
package com.pellalix.unity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.KeyEvent;

import com.pellalix.android.ActivityManager;
import com.pellalix.channel.ChannelAgent;
import com.qk.unity.QuickUnityPlayerproxyActivity;
import com.quicksdk.utility.AppConfig;
import com.unity3d.player.UnityPlayer;

public class
MyNirvanaPlayerActivity  extends QuickUnityPlayerproxyActivity {

    /**
     * UnitySplashSDK reads this public field, so it must be assigned before
     * UnitySplashSDK.onCreate runs; with the calls in the other order the splash code would
     * receive null.
     */
    public UnityPlayer unityPlayer;
    public static MyNirvanaPlayerActivity instance;

    @Override
    public String getProductCode() {
        // Both values come from AppConfig under the keys product_code and product_key.
        return AppConfig.getInstance().getConfigValue("product_code");
    }

    @Override
    public String getProductKey() {
        return AppConfig.getInstance().getConfigValue("product_key");
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.setActivity(this);
        ChannelAgent.getInstance().onCreate(savedInstanceState);
        a.a().a(this.mUnityPlayer);
        this.unityPlayer = mUnityPlayer;

        instance=this;

        UnitySplashSDK.getInstance().onCreate(this, savedInstanceState);

        // Hiding is requested straight after showing, within the same onCreate.
        HideSplash();
    }

    /**
     * Once the splash background has been cleared, further calls do nothing.
     */
    public void HideSplash() {
        Log.d("UnityPlayer", "Android_HideSplash");

        UnitySplashSDK.getInstance().onHideSplash();
    }

    protected void onResume()
    {
        // Each callback below calls super and then the ActivityManager method of the same name.
        super.onResume();
        ActivityManager.onResume();
    }

    protected void onPause()
    {
        super.onPause();
        ActivityManager.onPause();
    }

    protected void onStop()
    {
        super.onStop();
        ActivityManager.onStop();
    }

    protected void onStart()
    {
        super.onStart();
        ActivityManager.onStart();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        ActivityManager.onRestart();
    }

    protected void onDestroy()
    {
        super.onDestroy();
        ActivityManager.onDestroy();
    }

    protected void onNewIntent(Intent intent)
    {
        super.onNewIntent(intent);
        ActivityManager.onNewIntent(intent);
    }

    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        ActivityManager.onActivityResult(requestCode, resultCode, data);
    }

    public void onConfigurationChanged(Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);
        ActivityManager.onConfigurationChanged(newConfig);
    }

    protected void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        ActivityManager.onSaveInstanceState(outState);
    }

    protected void onRestoreInstanceState(Bundle savedInstanceState)
    {
        super.onRestoreInstanceState(savedInstanceState);
        ActivityManager.onRestoreInstanceState(savedInstanceState);
    }

    public void onBackPressed()
    {
        super.onBackPressed();
        ActivityManager.onBackPressed();
    }

    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // ActivityManager sees the key first; when it returns true the key is consumed and super
        // is skipped.
        if (ActivityManager.onKeyDown(keyCode, event))
        {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        ActivityManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * The method returns true for an IMEI of fifteen zeros, and otherwise checks the model name.
     * For example, a null IMEI with model "google_sdk" gives true, while model "Pixel" gives
     * false. Any exception, such as instance still being null or the device id being refused,
     * gives false.
     */
    public static boolean isEmulator(){//是否模拟器
        try {
            TelephonyManager tm = (TelephonyManager) instance.getSystemService(Context.TELEPHONY_SERVICE);
            String imei = tm.getDeviceId();
            if (imei != null && imei.equals("000000000000000")) {
                return true;
            }
            return (Build.MODEL.equals("sdk")) || (Build.MODEL.equals("google_sdk"));
        } catch (Exception e) {
            return false;
        }
    }

}
