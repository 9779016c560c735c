/*
 * Checks MainActivity from the fczq package and its static helpers UnityUtils and ActivityUtils,
 * which talk back to Unity through one default callback object. start() creates the activity and
 * names Main Camera as that object before each test, and the helpers reach Unity, dialogs and
 * toasts without being handed the activity, so every test relies on that setup. The tests cover
 * the player view, device and package answers, file and digest helpers, a confirm dialog whose
 * choice goes back to Unity, and exit.
 */
package com.cytevan.fczq;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.Logs.sent;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;

import com.unity3d.player.UnityPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;

    @Before
    public void start() {
        activity = Robolectric.setupActivity(MainActivity.class);
        // Every message sent through the helpers goes to this object until it is changed, as the
        // sendApm and showConfirm tests check.
        activity.setDefaultCallbackGameObj("Main Camera");
    }

    @Test
    public void startsWithTheUnityPlayer() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertTrue(content.getChildAt(0) instanceof UnityPlayer);
        assertSame(activity, UnityPlayer.currentActivity);
    }

    @Test
    public void defaultCallbackGameObjectChangesTheTarget() {
        activity.setDefaultCallbackGameObj("Bridge");
        // call sends the method and argument unchanged, while SendLuaEvent wraps the event into a
        // two-element JSON array with an empty second element and sends it to HandleNativeCall.
        UnityUtils.call("OnReady", "x");
        UnityUtils.SendLuaEvent("Evt");
        assertTrue(sent("Bridge", "OnReady", "x"));
        assertTrue(sent("Bridge", "HandleNativeCall", "[\"Evt\",\"\"]"));
    }

    @Test
    public void answersFromTheDeviceAndPackage() {
        TelephonyManager tm = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
        // With no SIM the operator reads unknown; once the SIM is ready the operator name comes
        // back as set.
        shadowOf(tm).setSimState(TelephonyManager.SIM_STATE_ABSENT);
        assertEquals("unknown", activity.getMno());
        shadowOf(tm).setSimState(TelephonyManager.SIM_STATE_READY);
        shadowOf(tm).setSimOperatorName("Operator");
        assertEquals("Operator", activity.getMno());
        assertEquals(Build.VERSION.RELEASE, activity.getOSVersion());
        // The version code is returned as a string, not a number.
        assertEquals("1", activity.getVersionCode());
        assertEquals("1.0", activity.getVersionName());
    }

    @Test
    public void checkAppReadySendsThePathBack() {
        // The path given is echoed to the named method on the default object.
        activity.checkAppReady("/data/game", "OnAppReady");
        assertTrue(sent("Main Camera", "OnAppReady", "/data/game"));
        // callByJson answers an empty string for this key and an empty JSON object.
        assertEquals("", activity.callByJson("key", "{}"));
    }

    @Test
    public void exitFinishesAndKillsTheProcess() {
        activity.exit();
        assertTrue(activity.isFinishing());
        // exit both finishes the activity and kills the app's own process.
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
    }

    @Test
    public void readsAndWritesFilesAndDigests() throws Exception {
        // Only the first 30 bytes of the asset are compared, which is exactly the product_code
        // line; a missing asset gives null rather than throwing.
        assertArrayEquals("product_code=YOUR_PRODUCT_CODE".getBytes(StandardCharsets.UTF_8),
                java.util.Arrays.copyOf(ActivityUtils.getAssetsFile("quicksdk.properties"), 30));
        assertNull(ActivityUtils.getAssetsFile("missing.bin"));
        File f = new File(activity.getFilesDir(), "data.bin");
        // writeFile returns true when the write succeeds, and getFile reads the same three bytes
        // back.
        assertTrue(ActivityUtils.writeFile(f, "168".getBytes(StandardCharsets.UTF_8)));
        assertEquals("168", new String(ActivityUtils.getFile(f), StandardCharsets.UTF_8));
        // getMd5 gives lowercase hex for either a file or a byte array, and a file that does not
        // exist gives an empty string.
        assertEquals("006f52e9102a8d3be2fe5614f42ba989", ActivityUtils.getMd5(f));
        assertEquals("d41d8cd98f00b204e9800998ecf8427e", ActivityUtils.getMd5(new byte[0]));
        assertEquals("", ActivityUtils.getMd5(new File(activity.getFilesDir(), "none")));
    }

    @Test
    public void sendApmJoinsItsFields() {
        // The four fields are joined with ^ in order, so 3, 7, 100 and x become 3^7^100^x.
        ActivityUtils.sendApm(3, 7, 100, "x");
        assertTrue(sent("Main Camera", "CallApmSystem", "3^7^100^x"));
    }

    @Test
    public void showConfirmSendsTheChoice() {
        ActivityUtils.showConfirm("t", "m", "OK", "Cancel", "data");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The dialog cannot be cancelled, so it closes only through one of its buttons.
        assertFalse(shadowOf(dialog).isCancelable());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The reply is posted, so the looper is idled before checking; it is the data, a newline,
        // then 1 for the positive button or 0 for the negative one.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(sent("Main Camera", "callback_showConfirm", "data\n1"));
        ActivityUtils.showConfirm("t", "m", "OK", "Cancel", "data");
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(sent("Main Camera", "callback_showConfirm", "data\n0"));

        // An empty negative label hides that button while the positive one stays visible.
        ActivityUtils.showConfirm("t", "m", "OK", "", "data");
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(View.VISIBLE, dialog.getButton(DialogInterface.BUTTON_POSITIVE).getVisibility());
        assertEquals(View.GONE, dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
    }

    @Test
    public void toastShowsTheMessage() {
        ActivityUtils.toast("hello");
        assertEquals("hello", ShadowToast.getTextOfLatestToast());
    }
}
