/*
 * Checks the nirvana build, where MyNirvanaPlayerActivity hosts the Unity player and forwards its
 * lifecycle, results and keys to an activity manager that logs each call. The splash hands over to
 * the player and the looper is idled so the posted splash show, progress and hide steps run before
 * the log is read. isEmulator is checked three ways: with no instance, then with an instance and
 * phone-state permission, then with the model set to sdk.
 */
package com.pellalix.unity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.Logs.has;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.KeyEvent;

import com.qk.game.GameApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBuild;

import testsupport.Splash;

@RunWith(RobolectricTestRunner.class)
@Config(application = GameApplication.class)
public class MyNirvanaPlayerActivityTest {

    @Test
    public void nirvanaAppStarts() {
        Intent next = Splash.handOver(MyNirvanaSplashActivity.class);
        MyNirvanaPlayerActivity game = Robolectric.buildActivity(MyNirvanaPlayerActivity.class, next).setup().get();
        // Idling runs the posted splash steps; without it the hide entry would not be logged yet.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(has("", "UnityActivity_onShowSplash"));
        assertTrue(has("SetProgressBar_", "MyNirvanaPlayerActivity"));
        assertTrue(has("", "UnityActivity_onHideSplash"));
        // Once the splash is hidden the player holds no child views.
        assertEquals(0, game.unityPlayer.getChildCount());
        assertTrue(has("ActivityManager", "setActivity MyNirvanaPlayerActivity"));
        assertEquals("YOUR_PRODUCT_CODE", game.getProductCode());
    }

    @Test
    public void forwardsToActivityManager() {
        ActivityController<MyNirvanaPlayerActivity> controller = Robolectric.buildActivity(MyNirvanaPlayerActivity.class).setup();
        MyNirvanaPlayerActivity game = controller.get();
        // Each step is forwarded; restart also passes through start and resume again, which the
        // list below expects.
        controller.newIntent(new Intent("open")).saveInstanceState(new Bundle()).pause().stop().restart();
        game.onActivityResult(7, -1, null);
        game.onRequestPermissionsResult(5, new String[] {"p"}, new int[] {0});
        KeyEvent key = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP);
        // Volume up is consumed and also injected into the player as key 24.
        assertTrue(game.onKeyDown(key.getKeyCode(), key));
        game.onBackPressed();
        controller.destroy();
        for (String call : new String[] {"onNewIntent open", "onSaveInstanceState", "onPause", "onStop",
                "onRestart", "onStart", "onResume", "onActivityResult 7 -1", "onRequestPermissionsResult 5 [p]",
                "onKeyDown 24", "onBackPressed", "onDestroy"}) {
            assertTrue(call, has("ActivityManager", call));
        }
        assertTrue(has("Unity", "injectEvent key 24"));
    }

    @Test
    public void isEmulator() {
        // Clearing the static instance makes isEmulator answer false with no activity present.
        MyNirvanaPlayerActivity.instance = null;
        assertFalse(MyNirvanaPlayerActivity.isEmulator());
        Robolectric.setupActivity(MyNirvanaPlayerActivity.class);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        assertFalse(MyNirvanaPlayerActivity.isEmulator());
        // With the permission granted, a build model of sdk makes it report an emulator.
        ShadowBuild.setModel("sdk");
        assertTrue(MyNirvanaPlayerActivity.isEmulator());
    }
}
