package com.ning.myquicksdk;

import android.content.Intent;

import com.qk.game.SplashActivity;

/**
 * Splash screen; when it stops, it opens CyMainActivity and finishes itself so that Back does not
 * return here.
 */
public class MySplashActivity  extends SplashActivity {
    @Override
    public int getBackgroundColor() {
        return 0;
    }

    @Override
    public void onSplashStop() {
        Intent intent = new Intent(MySplashActivity.this, CyMainActivity.class);
        startActivity(intent);
        finish();
    }
}
