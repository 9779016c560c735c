/*
 * When the splash ends, opens QuickMainActivity and finishes itself so that Back does not return
 * to the splash.
 */
package com.cybera.sdk;

import android.content.Intent;

import com.qk.game.SplashActivity;

public class QuickSplashActivity extends SplashActivity {
    @Override
    public void onSplashStop() {
        Intent intent = new Intent(this, QuickMainActivity.class);
        startActivity(intent);
        finish();
    }

    public int getBackgroundColor()
    {
        return 0;
    }
}
