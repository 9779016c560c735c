/*
 * Checks the LX launcher activities under Robolectric with GameMainActivity as the application.
 * The first test starts LXMainActivity and follows a Unity message to the callback object chosen
 * by initCallBackGameObject. withHelper rewrites the SDKHELPER meta-data in the package manager
 * before building LXXMainActivity, so the helper is chosen from that meta-data when the activity
 * is created. The last test drives LXUnityPlayerActivity to show that input and lifecycle reach
 * the player only after start().
 */
package com.cybera.sdk;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.Logs.has;
import static testsupport.Logs.sent;

import android.content.ComponentName;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.tencent.bugly.crashreport.CrashReport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = GameMainActivity.class)
public class LXMainActivityTest {

    @Test
    public void lxAppStarts() {
        LXMainActivity activity = Robolectric.setupActivity(LXMainActivity.class);
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The player view must be the first child of the content frame, so nothing was added ahead
        // of it.
        assertSame(activity.mUnityPlayer, content.getChildAt(0));
        // Crash reporting is expected to be initialised with exactly this app id string.
        assertEquals("YOUR_BUGLY_APP_ID", CrashReport.getAppID());
        assertNotNull(activity.sdkmanager);
        // has looks for a log entry with this tag and message; the SDK manager is expected to have
        // logged portrait mode as 1.
        assertTrue(has("LXSDKManager", "setIsPortrait 1"));
        // The manifest names AskjSdkHelper, which is LXjSdkHelper.
        assertEquals(1, activity.IsSupportSwitchLogin());
        // The target object and method are set first; UnitySendMessage then sends its text to that
        // pair, which sent checks.
        activity.initCallBackGameObject("SdkManager", "OnSdkCallback");
        activity.UnitySendMessage("LoginSuccess");
        assertTrue(sent("SdkManager", "OnSdkCallback", "LoginSuccess"));
    }

    /**
     * Reads LXXMainActivity's ActivityInfo with its meta-data, overwrites SDKHELPER and writes it
     * back through the shadow package manager, so the activity created next reads the new value;
     * each call builds a fresh activity.
     */
    private static LXXMainActivity withHelper(String name) throws Exception {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        ComponentName component = new ComponentName(RuntimeEnvironment.getApplication(), LXXMainActivity.class);
        ActivityInfo info = pm.getActivityInfo(component, PackageManager.GET_META_DATA);
        info.metaData.putString("SDKHELPER", name);
        shadowOf(pm).addOrUpdateActivity(info);
        return Robolectric.setupActivity(LXXMainActivity.class);
    }

    @Test
    public void sdkHelperMetaDataSelectsTheHelper() throws Exception {
        // JoySdkHelper answers 0 for switch login and logs InitSdk, while an empty name and an
        // unknown name both end up with a helper that answers 1.
        assertEquals(0, withHelper("JoySdkHelper").IsSupportSwitchLogin());
        assertTrue(has("JoySdkHelper", "InitSdk"));
        assertEquals(1, withHelper("").IsSupportSwitchLogin());
        assertEquals(1, withHelper("OtherSdkHelper").IsSupportSwitchLogin());
    }

    @Test
    public void playerGetsInputAndLifecycleOnlyAfterStart() {
        ActivityController<LXUnityPlayerActivity> controller = Robolectric.buildActivity(LXUnityPlayerActivity.class).setup();
        LXUnityPlayerActivity activity = controller.get();
        KeyEvent key = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A);
        MotionEvent touch = MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 1, 1, 0);
        // Before start() every input handler returns false, so no event is consumed while the
        // player is not running.
        assertFalse(activity.onKeyDown(key.getKeyCode(), key));
        assertFalse(activity.onKeyUp(key.getKeyCode(), key));
        assertFalse(activity.dispatchKeyEvent(key));
        assertFalse(activity.onTouchEvent(touch));
        assertFalse(activity.onGenericMotionEvent(touch));

        activity.start();
        assertTrue(activity.onKeyDown(key.getKeyCode(), key));
        assertTrue(activity.onTouchEvent(touch));
        assertTrue(activity.onGenericMotionEvent(touch));
        // A key event built from characters, which has ACTION_MULTIPLE and no key code, is also
        // consumed once the player runs.
        assertTrue(activity.dispatchKeyEvent(new KeyEvent(0, "text", 0, 0)));
        assertTrue(has("Unity", "injectEvent key " + KeyEvent.KEYCODE_A));
        // Pausing, stopping and destroying the activity must reach the player as pause and quit.
        controller.pause().stop().destroy();
        assertTrue(has("Unity", "pause"));
        assertTrue(has("Unity", "quit"));
    }
}
