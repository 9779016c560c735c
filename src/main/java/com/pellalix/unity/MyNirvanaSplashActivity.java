/*
 * Splash screen that, when the splash stops, opens MyNirvanaPlayerActivity and finishes itself so
 * Back does not return here.
 */
package com.pellalix.unity;

import android.content.Intent;

import com.qk.game.SplashActivity;

public class MyNirvanaSplashActivity extends SplashActivity {
    @Override
    public int getBackgroundColor() {
        return 0;
    }

    @Override
    public void onSplashStop() {
        Intent intent = new Intent(MyNirvanaSplashActivity.this, MyNirvanaPlayerActivity.class);
        startActivity(intent);
        finish();
    }
}
