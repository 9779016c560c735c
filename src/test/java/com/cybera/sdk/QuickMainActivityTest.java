/*
 * Checks the Quick build: GameMainApplication registers the SDK receiver and initialises when the
 * application starts, the splash hands over to QuickMainActivity, and that activity answers
 * Unity's SDK, device and messaging calls. Splash.handOver runs the splash and returns the intent
 * it started, which is then given to the main activity so it starts as it would from the splash.
 * deviceInfoForUnity runs QuickMainActivity and LXXMainActivity side by side, so both read battery
 * and network from the same system state.
 */
package com.cybera.sdk;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.Logs.has;
import static testsupport.Logs.sent;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.BatteryManager;
import android.view.View;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import testsupport.Splash;

@RunWith(RobolectricTestRunner.class)
@Config(application = GameMainApplication.class)
public class QuickMainActivityTest {

    @Test
    public void quickAppStarts() {
        // These entries were logged while Robolectric created the application, before any activity
        // existed.
        assertTrue(has("QuickSDK", "registerGlobalReceiver"));
        assertTrue(has("QuickSDK", "onApplicationInit GameMainApplication"));
        Intent next = Splash.handOver(QuickSplashActivity.class);
        assertEquals(QuickMainActivity.class.getName(), next.getComponent().getClassName());

        QuickMainActivity main = Robolectric.buildActivity(QuickMainActivity.class, next).setup().get();
        int flags = main.getWindow().getDecorView().getSystemUiVisibility();
        // Only the two bits are masked out, so other system UI flags may also be set; both must be
        // on for full-screen play.
        assertEquals(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN,
                flags & (View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN));
        assertEquals("YOUR_PRODUCT_CODE", main.getProductCode());
        assertEquals("YOUR_PRODUCT_KEY", main.getProductKey());
        assertSame(main, QuickMainActivity.instance);
    }

    @Test
    public void sdkCallsGoToTheQuickHelper() throws Exception {
        QuickMainActivity main = Robolectric.setupActivity(QuickMainActivity.class);
        // onStart made the helper before start() ran; QuickSdkHelper answers null and 0.
        assertNull(main.GetUserName());
        // start() comes before the SDK calls; login, Pay and SubmitExtraData only need to return
        // without throwing, while the getters still answer null and 0.
        main.start();
        main.login();
        main.Pay("{}");
        main.SubmitExtraData("{}", QuickMainActivity.TYPE_ENTER_GAME);
        assertNull(main.GetSDKToken());
        assertEquals(0, main.GetChannelId());
        assertEquals(0, main.IsSupportSwitchLogin());
    }

    @Test
    public void deviceInfoForUnity() throws Exception {
        QuickMainActivity main = Robolectric.setupActivity(QuickMainActivity.class);
        LXXMainActivity lx = Robolectric.setupActivity(LXXMainActivity.class);
        assertFalse(new JSONObject(main.GetDevicesInfo()).getString("model").isEmpty());
        assertTrue(new JSONObject(lx.GetDevicesInfo()).has("screenWidth"));
        assertNotEquals("java_err", main.GetCpuInfo());
        assertFalse(lx.GetCpuInfo().isEmpty());

        // With no battery broadcast sent both activities report 100; after a sticky
        // ACTION_BATTERY_CHANGED with level 45 and scale 100 both report 45.
        assertEquals(100f, main.GetBatteryLevel(), 0f);
        assertEquals(100f, lx.GetBatteryLevel(), 0f);
        Context app = RuntimeEnvironment.getApplication();
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 45).putExtra(BatteryManager.EXTRA_SCALE, 100));
        assertEquals(45f, main.GetBatteryLevel(), 0f);
        assertEquals(45f, lx.GetBatteryLevel(), 0f);

        // The default network under Robolectric is reported as MOBILE; clearing the active network
        // info on the shared ConnectivityManager makes the other activity report NONE.
        assertEquals("MOBILE", main.GetNetworkState());
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        assertEquals("NONE", lx.GetNetworkState());
    }

    @Test
    public void unitySendMessageReachesTheCallbackObject() {
        QuickMainActivity main = Robolectric.setupActivity(QuickMainActivity.class);
        main.initCallBackGameObject("SdkManager", "OnSdkCallback");
        main.UnitySendMessage("LoginSuccess");
        assertTrue(sent("SdkManager", "OnSdkCallback", "LoginSuccess"));
    }
}
