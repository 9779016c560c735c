package testsupport;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;

public final class Splash {
    /** Shows the splash, lets the main looper run, and answers the intent it handed over with. */
    public static Intent handOver(Class<? extends Activity> splashClass) {
        Activity splash = Robolectric.setupActivity(splashClass);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity();
    }
}
