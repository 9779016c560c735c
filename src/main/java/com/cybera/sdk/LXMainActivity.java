/*
 * Concrete activity on LXXMainActivity. Once the parent's onCreate has created the Unity player
 * and chosen the SDK helper, it takes the LXSDKManager instance for the application context and
 * marks the screen as portrait.
 */
package com.cybera.sdk;

import android.os.Bundle;

import com.game.lxsdk.LXSDKManager;

public class LXMainActivity extends LXXMainActivity {

    public LXSDKManager sdkmanager;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sdkmanager = LXSDKManager.getInstance(getApplicationContext());
        //标注当前应用的屏幕方向，1是竖屏
        sdkmanager.setIsPortrait(1);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
    public static void AutoLogin()
    {
    }
}
