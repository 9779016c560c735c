/*
 * Unity player activity that links the game to the CGamex SDK through static entry points. The
 * static instance field is set in onCreate, and cylogin, cypay, cylogout and exitGame pass it to
 * the SDK, so onCreate must run before any of them. gameinfo submits role and server data and also
 * caches it in static fields, and exitGame later rebuilds a GameInfo from that cache. Every
 * lifecycle callback is forwarded to the SDK after the superclass has handled it.
 */
package com.ning.myquicksdk;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;

import com.cgamex.usdk.api.CGamexSDK;
import com.cgamex.usdk.api.GameInfo;
import com.cgamex.usdk.api.IExitGameListener;
import com.cgamex.usdk.api.PayParams;
import com.unity3d.player.UnityPlayerActivity;

public class CyMainActivity extends UnityPlayerActivity {
    /**
     * Stays null until onCreate runs, and every static SDK call here depends on it.
     */
    public static CyMainActivity instance;

    private static String TAG = "jlz";

    //roleid
    public static String roleid = "";
    //rolename
    public static String rolename = "";
    //rolelevel
    public static String rolelevel = "";
    //serverid
    public static String serverid = "";
    //servername
    public static String servername = "";

    private Bundle savedInstanceState;
    /**
     * Created in onCreate, so GetViewManager returns null before that.
     */
    private CyViewManager viewManager;

    public CyViewManager GetViewManager() {
        return viewManager;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewManager = new CyViewManager(this);
        instance = this;
        // Runs after instance is assigned, so any code that reads CyMainActivity.instance at this
        // point sees this activity.
        CyCLSDKPlugin.Setup();
        CGamexSDK.onCreate(this);
    }

    /**
     * Empty body, so calling it has no effect.
     */
    public void UnityInitFinish() {
    }

    //登陆
    public static void cylogin() {
        CGamexSDK.login(instance);
        Log.d("cylogin", "sdk cylogin");
    }

    //支付
    public static void cypay(String price, String orderid, String serverid, String servername, String roleid, String rolename, String rolelevel, String ext) {
        PayParams payParams = new PayParams();
        Log.d(TAG, "\u9422\u71b8\u579a\u7481\u3220\u5d1f\u9359\u51e4\u7d1dorderid=" + orderid);
        // price must be a plain decimal integer string: "600" becomes 600, while "6.00" throws
        // NumberFormatException before pay is reached.
        payParams.setPrice(Integer.parseInt(price));
        payParams.setOrderId(orderid);
        payParams.setServerId(serverid);
        payParams.setServerName(servername);
        payParams.setRoleId(roleid);
        payParams.setRoleName(rolename);
        payParams.setRoleLevel(rolelevel);
        payParams.setExt1(ext);
        // The second extra field is always sent as an empty string.
        payParams.setExt2("");
        CGamexSDK.pay(instance, payParams);
    }

    //游戏信息
    public static void gameinfo(String serverid, String servername, String roleid, String rolename, String rolelevel) {
        // Besides submitting the info, this method stores the five values in the static fields so
        // that exitGame can send the same data later.
        GameInfo gameInfo = new GameInfo();
        gameInfo.setRoleId(roleid);
        gameInfo.setRoldName(rolename);
        gameInfo.setRoleLevel(rolelevel);
        gameInfo.setServerId(serverid);
        gameInfo.setServerName(servername);
        CyMainActivity.roleid = roleid;
        CyMainActivity.rolename = rolename;
        CyMainActivity.rolelevel = rolelevel;
        CyMainActivity.serverid = serverid;
        CyMainActivity.servername = servername;
        CGamexSDK.submitGameInfo(gameInfo);
    }

    //退出SDK
    public static void cylogout() {
        CGamexSDK.logout(instance);
    }

    //退出游戏
    public static void exitGame() {
        // If gameinfo was never called, the cached fields are still empty strings and the exit
        // request carries them.
        GameInfo gameInfo = new GameInfo();
        gameInfo.setRoleId(roleid);
        gameInfo.setRoldName(rolename);
        gameInfo.setRoleLevel(rolelevel);
        gameInfo.setServerId(serverid);
        gameInfo.setServerName(servername);
        // The listener's onSdkExit is empty, so this class does nothing when the SDK reports an
        // exit.
        CGamexSDK.exit(instance, gameInfo, new IExitGameListener() {

            @Override
            public void onSdkExit() {

            }
        });
    }

    //SDK生命周期管理方法
    @Override
    protected void onStart() {
        // Each lifecycle override calls the superclass first and then forwards the same event and
        // arguments to CGamexSDK.
        super.onStart();
        CGamexSDK.onStart(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        CGamexSDK.onResume(this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        CGamexSDK.onRestart(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        CGamexSDK.onBackPressed(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        CGamexSDK.onNewIntent(this, intent);
    }

    @Override
    protected void onPause() {
        super.onPause();
        CGamexSDK.onPause(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        CGamexSDK.onStop(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        CGamexSDK.onDestroy(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 在这里回调CGamexSDK.onActivityResult(this, requestCode, resultCode,
        // data); 。
        CGamexSDK.onActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // The back key is consumed here: exitGame runs, true is returned, and super.onKeyDown
            // is skipped for this key.
            case KeyEvent.KEYCODE_BACK:
                exitGame();
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
