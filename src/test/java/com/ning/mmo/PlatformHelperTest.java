/*
 * Runs the mmo splash into MMOActivity and then drives PlatformHelper.jniCall, the single string
 * entry point Unity uses, with a command name and a text argument. The vibrator, clipboard and
 * started intents are all checked on the activity the splash handed over to, so the hand-over has
 * to happen first.
 */
package com.ning.mmo;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;

import com.zennetro.sdk.GameApplication;
import com.zennetro.sdk.MMOActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowVibrator;

import testsupport.Splash;

@RunWith(RobolectricTestRunner.class)
@Config(application = GameApplication.class)
public class PlatformHelperTest {

    @Test
    public void mmoAppStartsAndAnswersJniCalls() {
        Intent next = Splash.handOver(MMOSplashActivity.class);
        MMOActivity activity = Robolectric.buildActivity(MMOActivity.class, next).setup().get();

        // Answers come back as strings: version 507, debug mode 1, and 0 for the customer-service
        // call in this build.
        assertEquals("507", PlatformHelper.jniCall("getProgramVersion", ""));
        assertEquals("1", PlatformHelper.jniCall("IsEnableDebugMode", ""));
        assertEquals("0", PlatformHelper.jniCall("CallCustomerService", "12345"));

        ShadowVibrator vibrator = shadowOf((Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE));
        // The JSON carries repeat -1 and the timings time0 and time1 as strings, which become the
        // pattern 0, 200; with no timings at all the call answers an empty string.
        assertEquals("0", PlatformHelper.jniCall("Vibrator", "{\"repeat\":\"-1\",\"time0\":\"0\",\"time1\":\"200\"}"));
        assertArrayEquals(new long[] {0, 200}, vibrator.getPattern());
        assertEquals("", PlatformHelper.jniCall("Vibrator", "{\"repeat\":\"-1\"}"));
        PlatformHelper.jniCall("CancleVibrator", "");
        assertTrue(vibrator.isCancelled());

        PlatformHelper.jniCall("Clip", "copied");
        ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("copied", cm.getPrimaryClip().getItemAt(0).getText().toString());
        // Three semicolon-separated parts answer 0, while an object and a method answer 1 and
        // start an ACTION_PICK intent.
        assertEquals("0", PlatformHelper.jniCall("PickImage", "a;b;c"));
        assertEquals("1", PlatformHelper.jniCall("PickImage", "Canvas;OnPicked"));
        assertEquals(Intent.ACTION_PICK, shadowOf(activity).getNextStartedActivity().getAction());
        // RestartGame answers 1 and kills the current process.
        assertEquals("1", PlatformHelper.jniCall("RestartGame", ""));
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
    }
}
