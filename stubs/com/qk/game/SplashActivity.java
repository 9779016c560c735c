/*
 * Stand-in for QuickSDK's splash activity: shows a plain screen in getBackgroundColor(), then,
 * once the main looper runs, calls onSplashStop().
 */
package com.qk.game;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

public abstract class SplashActivity extends Activity {
    public abstract int getBackgroundColor();

    public abstract void onSplashStop();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View screen = new View(this);
        screen.setBackgroundColor(getBackgroundColor());
        setContentView(screen);
        screen.post(new Runnable() {
            @Override
            public void run() {
                onSplashStop();
            }
        });
    }
}
