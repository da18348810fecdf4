/*
 * Finds the launcher activity through the package manager's launch intent and builds it with that
 * intent. It then drives the activity's lifecycle one step at a time, recording each step only
 * after it returns, so a throw reports where the start stopped without failing the test. After
 * that it idles the main looper. Last, it reads what was left: the decor view's visible texts, the
 * queues of started activities and services, and the log lines captured under tag FA.
 */
package pk.ixrorix.com;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/**
 * The start command (README): runs the app in its host. The application named by the manifest is
 * created, the launcher activity that the manifest declares is started through its lifecycle, the
 * main looper runs, and what is up is printed: how far the lifecycle got, the activity, its
 * visible texts, what it started, and the analytics events logged.
 * Run with {@code mvn -q test -Dtest=AppStart}.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("application: " + app.getClass().getName());
        // The intent's component names the activity the manifest marks as launcher, and the same
        // intent is handed to the built activity.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        String launcher = launch.getComponent().getClassName();
        System.out.println("launcher: " + launcher);

        Class<? extends Activity> launcherClass;
        try {
            // If the class is absent from the build, the method prints it and returns, so the test
            // passes without starting anything.
            launcherClass = Class.forName(launcher).asSubclass(Activity.class);
        } catch (ClassNotFoundException notBuilt) {
            System.out.println("launcher not in the build yet (left out, see README): " + launcher);
            return;
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(launcherClass, launch);
        // The order matches the framework's start sequence. postCreate gets null, so the activity
        // sees no saved state.
        String[] steps = {"create", "start", "postCreate", "resume", "visible"};
        String reached = "constructed";
        try {
            for (String step : steps) {
                switch (step) {
                    case "create": controller.create(); break;
                    case "start": controller.start(); break;
                    case "postCreate": controller.postCreate(null); break;
                    case "resume": controller.resume(); break;
                    default: controller.visible(); break;
                }
                // Set after the call returns, so on a throw it still names the last completed
                // step, e.g. "start" when resume throws.
                reached = step;
            }
            // Runs the messages the lifecycle posted. It sits inside the try, so a throw from a
            // posted task is caught too, with reached already at "visible".
            shadowOf(Looper.getMainLooper()).idle();
        } catch (Throwable stop) {
            System.out.println("stopped after: " + reached + ", at: " + stop);
        }
        System.out.println("lifecycle reached: " + reached);

        Activity activity = controller.get();
        System.out.println("activity: " + activity.getClass().getName()
                + (activity.isFinishing() ? " (finishing)" : ""));
        StringBuilder texts = new StringBuilder();
        // peekDecorView avoids creating a decor view for an activity that never set content;
        // getDecorView alone would build one.
        if (activity.getWindow() != null && activity.getWindow().peekDecorView() != null) {
            collectTexts(activity.getWindow().getDecorView(), texts);
        }
        System.out.println("visible texts: [" + texts + "]");
        // Each call removes the head of the queue, so the loop drains it and ends on null.
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
            System.out.println("started activity: " + next.getComponent());
        }
        for (Intent next; (next = shadowOf(app).getNextStartedService()) != null; ) {
            System.out.println("started service: " + next.getComponent());
        }
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("FA")) {
            System.out.println("analytics: " + item.msg);
        }
    }

    /**
     * Pre-order walk that skips a non-visible view together with its whole subtree. Texts "A" and
     * "B" give "A | B"; empty texts are left out, so no empty separators appear.
     */
    private static void collectTexts(View view, StringBuilder texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(texts.length() > 0 ? " | " : "").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }
}
