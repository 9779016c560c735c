package com.ning.mmo;

import android.content.Intent;

import com.qk.game.SplashActivity;

public class MMOSplashActivity extends SplashActivity {
    /**
     * Opens MMOMainActivity and finishes the splash, so Back does not return to it.
     */
    @Override
    public void onSplashStop() {
        Intent intent = new Intent(this, MMOMainActivity.class);
        startActivity(intent);
        finish();
    }

    public int getBackgroundColor()
    {
        return 0;
    }
}
