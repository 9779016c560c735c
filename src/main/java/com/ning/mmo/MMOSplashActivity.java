package com.ning.mmo;

import android.content.Intent;

import com.qk.game.SplashActivity;
import com.zennetro.sdk.MMOActivity;

public class MMOSplashActivity extends SplashActivity {
    /**
     * Opens MMOActivity and finishes the splash, so Back does not return to it.
     */
    @Override
    public void onSplashStop() {
        Intent intent = new Intent(this, MMOActivity.class);
        startActivity(intent);
        finish();
    }

    public int getBackgroundColor()
    {
        return 0;
    }
}
