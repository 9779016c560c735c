/*
 * Checks the jxfyl build: under com.qk.game.GameApplication the splash hands over to
 * UnityPlayerNativeActivity, which answers Unity's bridge calls with fixed values and reads assets
 * as bytes.
 */
package com.miletor.jxfyl;

import static org.junit.Assert.*;

import android.content.Intent;

import com.qk.game.GameApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import testsupport.Splash;

@RunWith(RobolectricTestRunner.class)
@Config(application = GameApplication.class)
public class UnityPlayerNativeActivityTest {

    @Test
    public void jxfylAppStarts() {
        Intent next = Splash.handOver(UnitySplashActvity.class);
        assertEquals(UnityPlayerNativeActivity.class.getName(), next.getComponent().getClassName());
        UnityPlayerNativeActivity game = Robolectric.buildActivity(UnityPlayerNativeActivity.class, next).setup().get();
        assertEquals("YOUR_PRODUCT_CODE", game.getProductCode());
        assertEquals("YOUR_PRODUCT_KEY", game.getProductKey());
    }

    @Test
    public void bridgeCalls() {
        UnityPlayerNativeActivity game = Robolectric.setupActivity(UnityPlayerNativeActivity.class);
        // The uid, the pay result of -1 and channel 1000 are the values the bridge returns here,
        // and quit reports true.
        assertEquals("uid888", game.getUid());
        assertEquals(-1, game.pay("{}"));
        assertEquals(1000, game.getChannelId());
        assertTrue(game.quit());
        // loadByte returns the asset's whole contents, and a missing asset gives an empty array
        // rather than null.
        assertEquals(new String(game.loadByte("quicksdk.properties")),
                "product_code=YOUR_PRODUCT_CODE\nproduct_key=YOUR_PRODUCT_KEY\n");
        assertEquals(0, game.loadByte("missing.bin").length);
    }
}
