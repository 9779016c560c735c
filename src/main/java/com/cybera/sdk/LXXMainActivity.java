/*
 * Unity host activity that keeps the system bars hidden, gives game scripts device details, and
 * routes login, payment and lifecycle events to an SDK helper chosen from manifest metadata.
 * onCreate stores the context, initializes AndroidDevicesInfo and applies immersive flags,
 * reapplying them on every system UI change. It then calls start(), which builds the Unity player
 * in the parent, starts crash reporting and picks the helper. Lifecycle overrides call the helper
 * before the parent. Results go back to Unity through UnitySendMessage, aimed at the object and
 * method that initCallBackGameObject stored.
 */
package com.cybera.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;

import com.askj.plugins.AndroidDevicesInfo;
import com.askj.plugins.IntenetUtil;
import com.askj.sdk.IBaseSdkHelper;
import com.askj.sdk.JoySdkHelper;
import com.tencent.bugly.crashreport.CrashReport;
import com.unity3d.player.UnityPlayer;

import org.json.JSONException;

/**
 * _sdkHelper is set only by InitSdk, which start() reaches at the end of onCreate. Every lifecycle
 * override and SDK wrapper below uses it without a null check.
 */
public class LXXMainActivity extends LXUnityPlayerActivity {
    public static final int TYPE_SELECT_SERVER = 1;
    public static final int TYPE_CREATE_ROLE = 2;
    public static final int TYPE_ENTER_GAME = 3;
    public static final int TYPE_LEVEL_UP = 4;
    public static final int TYPE_EXIT_GAME = 5;
    private View main;
    private Context _Context = null;
    private IBaseSdkHelper _sdkHelper = null;
    /**
     * Both start empty, so before initCallBackGameObject runs, UnitySendMessage targets an empty
     * object and method name.
     */
    private String _callBackName = "";
    private String _gameObjectName = "";
    private Window window;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		_Context = this;
		AndroidDevicesInfo.instance().Init(_Context);
		main = this.getWindow().getDecorView();
		 window = this.getWindow();
		setHideVirtualKey(window);
		// The bars can come back, for example after a swipe from the edge. The listener reapplies
		// the flags on every visibility change.
		window.getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
			@Override
			public void onSystemUiVisibilityChange(int visibility) {
				setHideVirtualKey(window);
			}
		});
		// Android never calls start(); it has to run here so the parent creates mUnityPlayer and
		// the helper gets set.
		start();
	}

	@Override
	public void start() {
		super.start();
		// The false argument turns off Bugly's debug mode. Crash reporting starts before the
		// helper is created.
		CrashReport.initCrashReport(_Context, "YOUR_BUGLY_APP_ID", false);
		InitSdk();


	}

	//隐藏虚拟菜单栏
	public void setHideVirtualKey(Window window) {
		// The LAYOUT flags lay the content out as if the bars were absent, so the game view keeps
		// its size when they reappear. HIDE_NAVIGATION and FULLSCREEN do the hiding.
		int flag = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
				| View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
				| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
				| View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
				| View.SYSTEM_UI_FLAG_FULLSCREEN;
		// IMMERSIVE_STICKY exists from API 19 on. Older versions get LOW_PROFILE, which dims the
		// bars instead of hiding them.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			flag |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
		} else {
			flag |= View.SYSTEM_UI_FLAG_LOW_PROFILE;
		}
		window.getDecorView().setSystemUiVisibility(flag);
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		// Focus returns after dialogs or task switches, so the bars are hidden again then.
		if(hasFocus) setHideVirtualKey(window);
	}



	protected void hideBottomUIMenu() {
		//隐藏虚拟按键，并且全屏
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB && Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) { // lower api
			main = this.getWindow().getDecorView();
			main.setSystemUiVisibility(View.GONE);
		} else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			//for new api versions.
			main = this.getWindow().getDecorView();
			int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
					| View.SYSTEM_UI_FLAG_FULLSCREEN
					| View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
			main.setSystemUiVisibility(uiOptions);
		}
	}


	public String GetDevicesInfo() {
		String devicesInfo = null;
		try {
			devicesInfo = AndroidDevicesInfo.instance().GetDevicesInfo();
		} catch (Exception e) {
			// On an exception the error is logged and an empty string is returned.
			Log.d("Unity", e.toString());
			devicesInfo = "";
		}
		return devicesInfo;
	}

	public String GetCpuInfo() {
		String cpuInfo = null;
		try {
			cpuInfo = AndroidDevicesInfo.GetCpuInfo();
		} catch (Exception e) {
			// The marker "java_err" lets the caller tell a failure from a real CPU string.
			cpuInfo = "java_err";
		}
		return cpuInfo;
	}

	public float GetBatteryLevel() {
		float level = 1.0f;
		try {
			level = AndroidDevicesInfo.instance().GetBatteryLevel();

		}catch (Exception e){
			// If the library throws, this returns 100.0f; otherwise it returns the library's
			// value.
			level= 100.0f;
		}
		return level;
	}

	public String GetNetworkState() {

		return IntenetUtil.GetNetworkState(_Context);
	}

	public void InitSdk() {
		String sdkHelper = "";
		try {
            // Reads the SDKHELPER entry from this activity's manifest metadata. If the activity
            // can't be found, the error is logged, sdkHelper stays empty and the default below is
            // used.
            ActivityInfo ai = getPackageManager().getActivityInfo(this.getComponentName(), PackageManager.GET_META_DATA);
			sdkHelper = ai.metaData.getString("SDKHELPER");
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
			Log.e("UNITY","找不到activity metaData sdkHelper");
		}

		// A null or empty value becomes "AskjSdkHelper". For example, SDKHELPER="JoySdkHelper"
		// picks JoySdkHelper, while any other value gets LXjSdkHelper, just like the default.
		if(sdkHelper == null || sdkHelper.isEmpty()) sdkHelper = "AskjSdkHelper";
		switch (sdkHelper) {
			case "AskjSdkHelper":
				_sdkHelper = new LXjSdkHelper();
				// SetActivity runs before InitSdk so the helper holds the activity while it
				// initializes. LXjSdkHelper casts it to LXXMainActivity.
				_sdkHelper.SetActivity(this);
				_sdkHelper.InitSdk();
				break;
			case "JoySdkHelper":
				_sdkHelper = new JoySdkHelper();
				_sdkHelper.SetActivity(this);
				_sdkHelper.InitSdk();
				break;
			default:
				_sdkHelper = new LXjSdkHelper();
				_sdkHelper.SetActivity(this);
				_sdkHelper.InitSdk();
				break;
		}
	}

	@Override
	public void onStart() {
		// Each lifecycle override tells the helper first and then the parent, which passes the
		// event on to Unity.
		_sdkHelper.onStart();
		super.onStart();
	}

	@Override
	public void onPause() {
		_sdkHelper.onPause();
		super.onPause();
	}

	@Override
	public void onResume() {
		_sdkHelper.onResume();
		super.onResume();
	}

	@Override
	public void onNewIntent(Intent newIntent) {
		_sdkHelper.onNewIntent(newIntent);
		super.onNewIntent(newIntent);
	}

	@Override
	public void onStop() {
		_sdkHelper.onStop();
		super.onStop();
	}

	@Override
	public void onDestroy() {
		_sdkHelper.onDestroy();
		super.onDestroy();
	}

	@Override
	public void onRestart() {
		_sdkHelper.onRestart();
		super.onRestart();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// A configuration change such as rotation can show the bars again, so the flags are
		// reapplied.
		setHideVirtualKey(window);
	}


	public void login() {
		_sdkHelper.login();
	}

	public void switchLogin() {
		_sdkHelper.switchLogin();
	}
	public void Pay(String data) throws JSONException {
		_sdkHelper.Pay(data);
	}
	public void SubmitExtraData(String strData, int type) throws JSONException {
		_sdkHelper.SubmitExtraData(strData,type);
	}
	public void logout() {
		_sdkHelper.logout();
	}
	public void exit() {
		_sdkHelper.exit();
	}

	public int GetChannelId() {
		return _sdkHelper.GetChannelId();
	}

	/**
	 * Sets the Unity object and method that UnitySendMessage will call. A later call replaces
	 * both.
	 */
	public void initCallBackGameObject(String gameObjectName, String callBackName) {
		_gameObjectName = gameObjectName;
		_callBackName = callBackName;
	}

	public String GetSDKVersionCode() {
		return _sdkHelper.GetSDKVersionCode();
	}
	public String GetSDKToken(){
		return _sdkHelper.GetSDKToken();
	}

	public int GetUserId(){
		return _sdkHelper.GetUserId();
	}
	public String GetUserName(){
		return _sdkHelper.GetUserName();
	}
	public int IsSupportSwitchLogin(){
		return _sdkHelper.IsSupportSwitchLogin();
	}

	public void UnitySendMessage(String data){
		// data is the message argument: Unity calls _callBackName on
		// _gameObjectName with it as the parameter.
		UnityPlayer.UnitySendMessage(_gameObjectName, _callBackName, data);
	}
}
