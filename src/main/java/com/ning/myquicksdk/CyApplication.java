/*
 * Sets up the CGamex SDK once when the application process starts and turns SDK events into log
 * lines, a toast, or a message to the Unity scene. onCreate builds an SDKConfig and passes it to
 * CGamexSDK.init together with the handler held in mIEventHandler. The handler then reacts to
 * integer event codes, each delivered with a Bundle whose keys depend on the code.
 */
package com.ning.myquicksdk;

import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.cgamex.usdk.api.CGamexApplication;
import com.cgamex.usdk.api.CGamexSDK;
import com.cgamex.usdk.api.IEventHandler;
import com.cgamex.usdk.api.SDKConfig;
import com.cgamex.usdk.api.UserInfo;
import com.unity3d.player.UnityPlayer;

public class CyApplication extends CGamexApplication {

    private String TAG = "jlz";

    @Override
    public void onCreate() {
        super.onCreate();
        // 初始化SDK
        SDKConfig sdkConfig = new SDKConfig();
        sdkConfig.setAppId(0L);
        sdkConfig.setAppKey("YOUR_APP_KEY");
        sdkConfig.setOrientation(0);
        // The boolean result is only logged, so startup continues whether or not init succeeded.
        boolean init = CGamexSDK.init(sdkConfig, mIEventHandler);
        Log.d(TAG, "sdk init=" + init);
    }

    /**
     * The field initializer runs during construction, so the handler already exists when onCreate
     * passes it to init, even though it is declared below.
     */
    private IEventHandler mIEventHandler = new IEventHandler() {
        @Override
        public void handleEvent(int eventCode, Bundle data) {
            // Codes other than the five listed fall out of the switch with no action.
            switch (eventCode) {
                case 17:
                    // This case reads a Serializable UserInfo stored under key_user and uses only
                    // its user id.
                    UserInfo user = (UserInfo) data.getSerializable("key_user");
                    String userId = user.getUserId();
                    Log.d(TAG, "\u9427\u8bf2\u7d8d\u93b4\u612c\u59db. userid=" + userId);
                    //给unity通讯
                    UnityPlayer.UnitySendMessage("sdk", "cyLoginSuccess", userId);
                    break;
                case 20:
                    // The order id under key_out_order_id is only logged, not passed on to Unity.
                    String orderid = data.getString("key_out_order_id");
                    Log.d(TAG, "\u93c0\ue219\u7caf\u93b4\u612c\u59db\u951b\u5bb1rderid=" + orderid);
                    break;
                case 21:
                    String errorMsg = data.getString("key_msg");
                    Log.d(TAG, "\u93c0\ue219\u7caf\u6fb6\u8fab\u89e6\u951b\u5b94rrorMsg=" + errorMsg);
                    break;
                case 22:
                    Log.d(TAG, "\u93c0\ue219\u7caf\u9359\u6828\u79f7");
                    break;
                case 23:
                    Log.d(TAG, "\u5a09\u3129\u6522\u7490\ufe40\u5f7f");
                    // The toast uses the application's base context because this class has no
                    // activity of its own.
                    Toast.makeText(getBaseContext(), "\u7490\ufe40\u5f7f\u5bb8\u53c9\u655e\u95bf\ufffd\u951b\u5c83\ue1ec\u95b2\u5d86\u67ca\u9427\u8bf2\u7d8d", Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    };
}
