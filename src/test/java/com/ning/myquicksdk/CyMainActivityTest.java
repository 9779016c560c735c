/*
 * Checks the myquicksdk build: CyApplication initialises the SDK, the splash hands over to
 * CyMainActivity, and the static cy methods that Unity calls reach the SDK through the activity
 * stored in CyMainActivity.instance. Each test creates the activity first so that instance is set.
 * Log entries under the CGamexSDK tag record each call the SDK received, and sent records messages
 * to Unity.
 */
package com.ning.myquicksdk;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.Logs.has;
import static testsupport.Logs.sent;

import android.content.Intent;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import testsupport.Splash;

@RunWith(RobolectricTestRunner.class)
@Config(application = CyApplication.class)
public class CyMainActivityTest {

    @Test
    public void myquicksdkAppStarts() {
        // Logged by the application before any activity is created.
        assertTrue(has("jlz", "sdk init=true"));
        Intent next = Splash.handOver(MySplashActivity.class);
        CyMainActivity main = Robolectric.buildActivity(CyMainActivity.class, next).setup().get();
        assertSame(main, CyMainActivity.instance);
        assertNotNull(main.GetViewManager());
        assertTrue(has("jlz", "CyCLSDKPlugin setup"));
        assertTrue(has("CGamexSDK", "onCreate"));
    }

    @Test
    public void loginSendsTheUserIdToUnity() {
        Robolectric.setupActivity(CyMainActivity.class);
        CyMainActivity.cylogin();
        // A successful login sends the user id to the cyLoginSuccess method of the sdk object.
        assertTrue(sent("sdk", "cyLoginSuccess", "standin-user"));
    }

    @Test
    public void payIsAnsweredUnpaid() {
        Robolectric.setupActivity(CyMainActivity.class);
        // The order is logged with price, role, server and extra fields, then reported unpaid; the
        // price is parsed as an integer, so 6 works while 6.00 throws NumberFormatException out of
        // cypay.
        CyMainActivity.cypay("6", "o1", "s1", "S", "r1", "R", "9", "e");
        assertTrue(has("CGamexSDK", "pay order o1 price 6 role r1/R/9 server s1/S ext e/"));
        assertTrue(has("jlz", "unpaid"));
        assertThrows(NumberFormatException.class, () -> CyMainActivity.cypay("6.00", "o2", "s1", "S", "r1", "R", "9", ""));
    }

    @Test
    public void exitHandsTheKeptGameInfo() {
        CyMainActivity main = Robolectric.setupActivity(CyMainActivity.class);
        // gameinfo keeps the server and role, and exitGame passes them to the SDK's exit; the back
        // key does the same and is consumed.
        CyMainActivity.gameinfo("s1", "S", "r1", "R", "9");
        assertTrue(has("CGamexSDK", "submitGameInfo role r1/R/9 server s1/S"));
        CyMainActivity.exitGame();
        assertTrue(has("CGamexSDK", "exit role r1/R/9 server s1/S"));
        // Clearing the log makes the next check prove that the back key wrote its own exit entry.
        ShadowLog.clear();
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertTrue(has("CGamexSDK", "exit role r1/R/9 server s1/S"));
    }

    @Test
    public void logoutShowsTheToast() {
        Robolectric.setupActivity(CyMainActivity.class);
        CyMainActivity.cylogout();
        // cylogout shows exactly one toast.
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void lifecycleReachesTheSdk() {
        ActivityController<CyMainActivity> controller = Robolectric.buildActivity(CyMainActivity.class).setup();
        // Walks through new intent, pause, stop and restart so that each callback is forwarded to
        // the SDK with its arguments, as the loop below checks.
        controller.newIntent(new Intent("open")).pause().stop().restart();
        controller.get().startActivityForResult(new Intent("pick"), 3);
        // Delivers result code -1 for request 3, which the SDK sees as onActivityResult 3 -1.
        shadowOf(controller.get()).receiveResult(new Intent("pick"), -1, null);
        controller.get().onBackPressed();
        controller.destroy();
        for (String call : new String[] {"onStart", "onResume", "onNewIntent open", "onPause", "onStop",
                "onRestart", "onActivityResult 3 -1", "onBackPressed", "onDestroy"}) {
            assertTrue(call, has("CGamexSDK", call));
        }
    }
}
