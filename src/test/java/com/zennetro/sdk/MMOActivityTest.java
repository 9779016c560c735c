/*
 * Checks the zennetro build: MMOActivity stores itself in the static _MMOActivity, and
 * PlatformHelper.jniCall answers Unity's string commands with configuration values, vibration,
 * clipboard, image picking, customer service and restart. A fresh activity is created before each
 * test. Results that arrive later, such as battery changes and picked images, go back to Unity as
 * messages, and the nested Images provider answers the gallery lookup with one fixed path.
 */
package com.zennetro.sdk;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.Logs.has;
import static testsupport.Logs.sent;

import android.content.ClipboardManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.BatteryManager;
import android.os.Looper;
import android.os.Vibrator;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVibrator;

@RunWith(RobolectricTestRunner.class)
@Config(application = GameApplication.class)
public class MMOActivityTest {
    private MMOActivity activity;

    @Before
    public void start() {
        activity = Robolectric.setupActivity(MMOActivity.class);
    }

    @Test
    public void zennetroAppStartsAndReportsTheBattery() {
        assertSame(activity, MMOActivity._MMOActivity);
        assertTrue(has("YvLoginInit", "initApplicationOnCreate"));
        // Level 45, scale 100 and charging status become a JSON message to
        // AndroidHelper.OnCallResult with status 2; the looper is idled so the receiver runs
        // before the check.
        activity.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 45).putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(sent("AndroidHelper", "OnCallResult",
                "{\"func\":\"OnBatteryInfo\",\"level\":45,\"maxlevel\":100,\"status\":2}"));
    }

    @Test
    public void jniCallAnswersTheGameConfig() {
        assertEquals("507", PlatformHelper.jniCall("getProgramVersion", ""));
        assertEquals("0", PlatformHelper.jniCall("getGameVersion", ""));
        assertEquals("1", PlatformHelper.jniCall("isEnableGM", ""));
        assertEquals("Test", PlatformHelper.jniCall("getChannelString", ""));
        assertEquals(GameConfig.SERVERLIST_URL, PlatformHelper.jniCall("getServerlistUrl", ""));
        // An unknown command answers 0, the same as getGameVersion here, so 0 alone does not show
        // a command was recognised.
        assertEquals("0", PlatformHelper.jniCall("unknown", ""));
    }

    @Test
    public void jniCallVibrates() {
        ShadowVibrator vibrator = shadowOf((Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE));
        // A single timing with repeat -1 vibrates once for 300 ms.
        assertEquals("0", PlatformHelper.jniCall("Vibrator", "{\"repeat\":\"-1\",\"time0\":\"300\"}"));
        assertEquals(300, vibrator.getMilliseconds());
        // time3, which follows the missing time2, does not enter the pattern, so it stays 0, 200
        // with repeat index 1.
        PlatformHelper.jniCall("Vibrator", "{\"repeat\":\"1\",\"time0\":\"0\",\"time1\":\"200\",\"time3\":\"9\"}");
        assertArrayEquals(new long[] {0, 200}, vibrator.getPattern());
        assertEquals(1, vibrator.getRepeat());
        // With no timings the call answers an empty string.
        assertEquals("", PlatformHelper.jniCall("Vibrator", "{\"repeat\":\"-1\"}"));
        PlatformHelper.jniCall("CancleVibrator", "");
        assertTrue(vibrator.isCancelled());
    }

    @Test
    public void jniCallClipsPicksRestartsAndCalls() {
        PlatformHelper.jniCall("Clip", "copied text");
        ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("copied text", cm.getPrimaryClip().getItemAt(0).getText().toString());

        // A target without an object;method pair answers 0 and starts nothing.
        assertEquals("0", PlatformHelper.jniCall("PickImage", "Obj"));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("1", PlatformHelper.jniCall("PickImage", "Canvas;OnPicked"));
        Intent pick = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());

        Uri image = Uri.parse("content://images/7");
        // Registers Images under the authority images so that the content URI resolves to its one
        // path.
        Robolectric.setupContentProvider(Images.class, "images");
        // The picked URI is looked up through the provider's cursor, and the path found is sent to
        // the object and method given to PickImage.
        shadowOf(activity).receiveResult(pick, -1, new Intent().setData(image));
        assertTrue(sent("Canvas", "OnPicked", "/sdcard/DCIM/7.png"));
        // A file: URI has no provider, so no cursor: its own path is the picked file.
        shadowOf(activity).receiveResult(pick, -1, new Intent().setData(Uri.parse("file:///sdcard/DCIM/8.png")));
        assertTrue(sent("Canvas", "OnPicked", "/sdcard/DCIM/8.png"));

        // The number is placed into the chat URI carried by the started intent.
        assertEquals("1", PlatformHelper.jniCall("CallCustomerService", "12345"));
        assertEquals("mqqwpa://im/chat?chat_type=wpa&uin=12345",
                shadowOf(activity).getNextStartedActivity().getDataString());

        // Restart starts MMOActivity again and then kills the current process.
        assertEquals("1", PlatformHelper.jniCall("RestartGame", ""));
        assertEquals(MMOActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
    }

    /** The gallery: answers every query with one image path. */
    public static class Images extends ContentProvider {
        /**
         * Ignores the selection and returns a cursor over the requested columns with one row
         * holding one value, so it fits a query for a single column.
         */
        public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(columns);
            cursor.addRow(new Object[] {"/sdcard/DCIM/7.png"});
            return cursor;
        }
        /**
         * The other provider operations do nothing and answer true, null or 0.
         */
        public boolean onCreate() { return true; }
        public String getType(Uri uri) { return null; }
        public Uri insert(Uri uri, ContentValues values) { return null; }
        public int delete(Uri uri, String selection, String[] args) { return 0; }
        public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Test
    public void toastShowsTheMessage() {
        // The text given is shown as a toast.
        activity.Toast("saved");
        assertEquals("saved", ShadowToast.getTextOfLatestToast());
    }
}
