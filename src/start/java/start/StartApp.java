/*
 * Starts each configured app under Robolectric the way a device would and prints what ran. Each
 * test method pairs an Application class, set through @Config, with a first activity, and run
 * builds that activity, drains the main looper so posted work runs, then follows each
 * started-activity intent in turn until none is left. The log collected across the whole chain is
 * printed once at the end, so the output shows both the order the activities ran in and what each
 * of them logged.
 */
package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts each app the way Android does, under Robolectric: its Application, then its first
 * activity and every activity that one starts in turn. Prints the activities that ran and what
 * was logged. Run one app with: mvn -q test -Dtest=StartApp#quick (see README).
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    @Config(application = com.cybera.sdk.GameMainApplication.class)
    public void quick() throws Exception {
        run(com.cybera.sdk.QuickSplashActivity.class);
    }

    @Test
    @Config(application = com.cybera.sdk.GameMainActivity.class)
    public void lx() throws Exception {
        run(com.cybera.sdk.LXMainActivity.class);
    }

    /**
     * The plain framework Application is used, so no app-specific application code runs before
     * MainActivity.
     */
    @Test
    @Config(application = Application.class)
    public void fczq() throws Exception {
        run(com.cytevan.fczq.MainActivity.class);
    }

    @Test
    @Config(application = com.qk.game.GameApplication.class)
    public void jxfyl() throws Exception {
        run(com.miletor.jxfyl.UnitySplashActvity.class);
    }

    @Test
    @Config(application = com.zennetro.sdk.GameApplication.class)
    public void mmo() throws Exception {
        run(com.ning.mmo.MMOSplashActivity.class);
    }

    @Test
    @Config(application = com.ning.myquicksdk.CyApplication.class)
    public void myquicksdk() throws Exception {
        run(com.ning.myquicksdk.MySplashActivity.class);
    }

    @Test
    @Config(application = com.qk.game.GameApplication.class)
    public void nirvana() throws Exception {
        run(com.pellalix.unity.MyNirvanaSplashActivity.class);
    }

    @Test
    @Config(application = com.zennetro.sdk.GameApplication.class)
    public void zennetro() throws Exception {
        run(com.zennetro.sdk.MMOActivity.class);
    }

    private static void run(Class<? extends Activity> first) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("application: " + app.getClass().getName());
        Intent next = new Intent(app, first);
        while (next != null) {
            // The class is loaded from the intent's component name, so an intent naming a class
            // that is missing or not an Activity throws here instead of being skipped.
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            // setup drives create, start, postCreate, resume and visible, and the started intent
            // is passed in so the activity sees any extras its predecessor put on it.
            Activity activity = Robolectric.buildActivity(type, next).setup().get();
            // Idling the main looper runs anything the activity posted, such as a delayed splash
            // hand-over, before the next started intent is read.
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println("activity ran: " + type.getName() + (activity.isFinishing() ? " (finished)" : ""));
            // Takes the next intent recorded as started and removes it from the record; null ends
            // the loop.
            next = shadowOf(app).getNextStartedActivity();
        }
        System.out.println("logged:");
        // ShadowLog keeps every entry since the test began, including what the Application logged
        // before the first activity was built.
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            System.out.println("  " + item.tag + ": " + item.msg);
        }
    }
}
