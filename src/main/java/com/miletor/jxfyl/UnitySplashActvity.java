/*
 * Splash screen with a transparent background. When the splash ends it opens
 * UnityPlayerNativeActivity and finishes, so Back never returns to it.
 */
package com.miletor.jxfyl;

import android.content.Intent;
import android.graphics.Color;

import com.qk.game.SplashActivity;

public class UnitySplashActvity extends SplashActivity{
    @Override
    public void onSplashStop() {
        Intent intent=new Intent(this,UnityPlayerNativeActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public int getBackgroundColor() {
        return Color.TRANSPARENT;
    }
}
