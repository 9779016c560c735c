/*
 * Unity activity on QuickUnityPlayerproxyActivity that answers the game's SDK queries on its own.
 * Its lifecycle overrides only call the parent, after onCreate removes the title bar. Product code
 * and key come from AppConfig, and loadByte reads a whole asset into memory. The other methods log
 * a line and return fixed values, such as uid "uid888", channel 1000, sub-channel 1001 and a pay
 * result of -1.
 */
package com.miletor.jxfyl;

import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Window;

import com.qk.unity.QuickUnityPlayerproxyActivity;
import com.quicksdk.utility.AppConfig;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

public class UnityPlayerNativeActivity extends QuickUnityPlayerproxyActivity{

	private static final String TAG = "UnityPlayerNativeActivity";

	/********************** 父类回调函数 **********************************/
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The title bar must be removed before super.onCreate sets up the window content.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		return super.dispatchKeyEvent(event);
	}

	public void SetCtrlSystemUI(boolean flag ) {
		Log.d("xiaohei", "SetCtrlSystemUI() 888");
	}

	public void init(int flag) {
		Log.d("xiaohei", "init() 888");
	}
	
	public void login(int flag) {
		Log.d("xiaohei", "login() 888");
	}

	public void relogin(int flag) {
		Log.d("xiaohei", "relogin() 888");
	}
	
	public void switchAccount() {
		Log.d("xiaohei", "switchAccount() 888");
	}	
	
	public void  logout() {
		Log.d("xiaohei", "logout() 888");
	}
	
	/**
	 * Returns true without closing anything.
	 */
	public boolean quit() {
		Log.d("xiaohei", "quit() 888");
		return true;
	}
	
	public void report(String evt, String body, boolean isRealTime ) {
		Log.d("xiaohei", "report() 888");
	}

    public String getUid() {
		Log.d("xiaohei", "getUid() 888");
		return "uid888";
    }

	public String getSign() {
		Log.d("xiaohei", "getSign() 888");
		return "sign888";
	}

    /**
     * Returns -1 and starts no payment.
     */
    public int pay(String paraStr) {
		Log.d("xiaohei", "pay() 888");
		return -1;
    }

	/** 获取时间戳 */
	public int getTimeStamp_s() {
		Log.d("xiaohei", "getTimeStamp_s() 888");
		return 888888;
	}

	public String GetVersion() {
		Log.d("xiaohei", "GetVersion() 888");
		return "1.0";
	}

    public int getSDKId() {
		Log.d("xiaohei", "getSDKId() 888");
		return 1;
    }

    public int getChannelId() {
		Log.d("xiaohei", "getChannelId() 888");
		return 1000;
    }
    
    public int getSubChannelId() {
		Log.d("xiaohei", "getSubChannelId() 888");
		return 1001;
    }

	@Override
	public String getProductCode() {
		// Needs AppConfig initialized first, which GameMainApplication.attachBaseContext does. The
		// value comes from the "product_code" key, and product key is read the same way.
		return AppConfig.getInstance().getConfigValue("product_code");
	}

	@Override
	public String getProductKey() {
		return AppConfig.getInstance().getConfigValue("product_key");
	}

	public String getMac() {
		Log.d("xiaohei", "getMac() 888");
		return "macaddr";
	}

	public String getModel() {
		Log.d("xiaohei", "getModel() 888");
		return "Android9";
	}

	public String getAPNType() {
		Log.d("xiaohei", "getAPNType() 888");
		return "wifi";
	}

	public boolean OpenQuitPanel() {
		Log.d("xiaohei", "OpenQuitPanel() 888");
		return true;
	}

	public int getPhoneMemorySize()
	{
		// This is a fixed number; the device memory is never queried.
		return 4096;
	}
	
	public void setUserInfo(String usInfoJson,  boolean isrole) {
		Log.d("xiaohei", "setUserInfo() 888");
	}
	
	/**
	 * Returns the asset's full bytes. A missing asset or a read error gives an empty array, never
	 * null.
	 */
	public byte[] loadByte(String assetsName)
	{
		byte[] buffer = new byte[0];
		try
		{
			InputStream is = getResources().getAssets().open(assetsName);
			// Reads to the end: available() need not be the whole size, nor one read the whole asset.
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] chunk = new byte[4096];
			// Each read fills at most 4096 bytes and stops at -1. For example, a 10000-byte asset
			// may come in as 4096, 4096 and 1808 bytes.
			for (int n; (n = is.read(chunk)) != -1; ) out.write(chunk, 0, n);
			is.close();
			buffer = out.toByteArray();
		}
		catch (Exception e)
		{
			return new byte[0];
		}
		return buffer;
	}

}
