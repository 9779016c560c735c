/*
 * Hosts the Unity player as an activity proxy that keeps the screen in immersive full screen,
 * answers device queries and passes SDK calls on to an IBaseSdkHelper. onCreate publishes the
 * static instance and initialises the device-info helper. It also hooks a listener so that any
 * system UI change hides the bars again. The helper is built by InitSdk, either from start() or
 * lazily in onStart, and every lifecycle callback, login, payment and user query then goes to it,
 * so those methods need onStart or start to have run first. Results go back to Unity through
 * UnitySendMessage, addressed by the names stored in initCallBackGameObject.
 */
package com.cybera.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;

import com.askj.plugins.AndroidDevicesInfo;
import com.askj.plugins.IntenetUtil;
import com.askj.sdk.IBaseSdkHelper;
import com.qk.unity.QuickUnityPlayerproxyActivity;
import com.quicksdk.utility.AppConfig;
import com.tencent.bugly.crashreport.CrashReport;
import com.unity3d.player.UnityPlayer;

import org.json.JSONException;

public class QuickMainActivity extends QuickUnityPlayerproxyActivity
{
    /**
     * These two fields name the Unity GameObject and the method that UnitySendMessage targets;
     * both keep their initial empty value until initCallBackGameObject sets them.
     */
    private String _callBackName = "";
    private String _gameObjectName = "";

    /**
     * Set in onCreate to the live activity, so static callers reach the current instance; it is
     * null before the first onCreate.
     */
    public static QuickMainActivity instance;

    private Window window;
    private View main;
    private Context _Context;
    private IBaseSdkHelper _sdkHelper;
    public static final int TYPE_SELECT_SERVER = 1;
    public static final int TYPE_CREATE_ROLE = 2;
    public static final int TYPE_ENTER_GAME = 3;
    public static final int TYPE_LEVEL_UP = 4;
    public static final int TYPE_EXIT_GAME = 5;

    private Bundle savedInstanceState;
    private QuickMainActivity viewManager;
    public QuickMainActivity GetViewManager() {return viewManager;}

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;                 // 必要
        _Context = this;

        // The device-info singleton gets this context here; GetDevicesInfo and GetBatteryLevel
        // below read from that singleton.
        AndroidDevicesInfo.instance().Init(_Context);

        main = this.getWindow().getDecorView();

        window = this.getWindow();
        //设置全屏显示
        setHideVirtualKey(window);

        // The system can show the bars again, for example after a swipe, and reapplying the flags
        // on each visibility change hides them once more.
        window.getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                setHideVirtualKey(window);
            }
        });
    }

    @Override
    public void doInit() {
        super.doInit();                // 必要
    }

    public void UnityInitFinish()
    {
    }

    @Override
    public String getProductCode() {
        return AppConfig.getInstance().getConfigValue("product_code");
    }

    @Override
    public String getProductKey() {
        return AppConfig.getInstance().getConfigValue("product_key");
    }

    /**
     * Turns on crash reporting for this context, then builds a new SDK helper through InitSdk;
     * calling it after onStart replaces the helper that onStart created.
     */
    public void start()
    {
        /*** 初始化Bugly ***/
        CrashReport.initCrashReport(_Context, "YOUR_BUGLY_APP_ID", false);
        InitSdk();
    }

    /**
     * 设置虚拟按键隐藏
     */
    public void setHideVirtualKey(Window window) {
        // The LAYOUT_ flags let content draw under the bars without a relayout, while the
        // HIDE_NAVIGATION and FULLSCREEN flags actually hide the navigation and status bars.
        int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN;

        // From KITKAT on, IMMERSIVE_STICKY joins the full-screen set. Older versions get
        // LOW_PROFILE instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            uiOptions |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        } else {
            uiOptions |= View.SYSTEM_UI_FLAG_LOW_PROFILE;
        }
        window.getDecorView().setSystemUiVisibility(uiOptions);

    }

    /**
     * 启动 APP 和 APP 切换时会调用 onWindowFocusChanged(boolean)方法
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // 当 hasFocus 为 true 时，表示界面获取焦点
        if (hasFocus) {
            // 由于在 APP 和 APP 切换时虚拟按键会显示，所以当hasFocus 为 true 时应该调用setHideVirtualKey(window) 方法，隐藏虚拟按键。
            setHideVirtualKey(window);
        }
    }

    /**
     * 隐藏底部按钮栏
     */
    protected void hideBottomUIMenu() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB && Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) { // lower api
            main = this.getWindow().getDecorView();
            main.setSystemUiVisibility(View.GONE);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {

            // Unlike setHideVirtualKey, this branch sets no LAYOUT_ flags, only the hide flags
            // plus IMMERSIVE_STICKY.
            main = this.getWindow().getDecorView();
            //需要设置这个才能隐藏状态栏
            int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            main.setSystemUiVisibility(uiOptions);
        }
    }

    public  String GetDevicesInfo()
    {
        // Any exception is logged under the Unity tag and turned into an empty string, so no Java
        // exception reaches the caller from this call.
        try {
            return AndroidDevicesInfo.instance().GetDevicesInfo();
        }
        catch (Exception e)
        {
            Log.d("Unity", e.toString());
            return "";
        }
    }

    public String GetCpuInfo()
    {
        // A failure returns the marker string java_err instead of throwing, so callers have to
        // check for it.
        try {
            return AndroidDevicesInfo.GetCpuInfo();
        } catch (Exception e)
        {
            return "java_err";
        }
    }

    public  float GetBatteryLevel()
    {
        // If the battery read fails, the level is reported as 100, so callers cannot tell a full
        // battery from a failed read.
        try
        {
            return AndroidDevicesInfo.instance().GetBatteryLevel();
        } catch (Exception e)
        {
            return 100f;
        }
    }

    public  String GetNetworkState()
    {
        return IntenetUtil.GetNetworkState( _Context);
    }

    /**
     * 初始化SDK。<br>
     */
    public void InitSdk() {
        // Each call builds a fresh helper and gives it this activity before the helper's own
        // InitSdk runs.
        _sdkHelper = new QuickSdkHelper();
        _sdkHelper.SetActivity(this);
        _sdkHelper.InitSdk();
    }

    @Override
    public void onStart() {
        // Lazy creation here covers the case where start() has not been called yet; because
        // Android runs onStart before onResume, onPause and onStop, those forwards below find a
        // helper.
        if(_sdkHelper == null)
            InitSdk();
        // Each lifecycle forward calls the helper first and the superclass method after it.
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
    public void onNewIntent(Intent intent)
    {
        _sdkHelper.onNewIntent(intent);
        super.onNewIntent(intent);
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
        // A rotation or other configuration change can bring the bars back, so the full-screen
        // flags are set again.
        setHideVirtualKey(window);
    }

    public void login()
    {
        _sdkHelper.login();
    }

    public  void switchLogin()
    {
        _sdkHelper.switchLogin();
    }

    /**
     * data passes through unchanged, and any JSONException from the helper reaches the caller.
     */
    public void Pay(String data) throws JSONException {
        _sdkHelper.Pay(data);
    }

    public  void SubmitExtraData(String strData, int type) throws JSONException
    {
        _sdkHelper.SubmitExtraData(strData, type);
    }

    public  void logout()
    {
        _sdkHelper.logout();
    }

    public  void exit()
    {
        _sdkHelper.exit();
    }

    public  int  GetChannelId()
    {
        return  _sdkHelper.GetChannelId();
    }

    /**
     * This must run before any UnitySendMessage, otherwise messages go out with the initial empty
     * names.
     */
    public void  initCallBackGameObject(String objectName, String callBackName)
    {
        _gameObjectName = objectName;
        _callBackName  = callBackName;
    }

    public String GetSDKVersionCode()
    {
        return _sdkHelper.GetSDKVersionCode();
    }

    public String GetSDKToken()
    {
        return _sdkHelper.GetSDKToken();
    }

    public int GetUserId()
    {
        return _sdkHelper.GetUserId();
    }

    public String GetUserName() {
        return _sdkHelper.GetUserName();
    }

    public int IsSupportSwitchLogin()
    {
        return _sdkHelper.IsSupportSwitchLogin();
    }

    public void UnitySendMessage(String data) {
        // Sends data as the single string argument to the stored method on the stored GameObject.
        UnityPlayer.UnitySendMessage(_gameObjectName, _callBackName,data);
    }
}
