/*
 * Walks the app depth-first from the launcher, counting touch depth: walk starts an activity and
 * hands its decor view to visit. visit lays the view out at 360 x 740 px (at mdpi one dp is one
 * px), saves a PNG, and prints the view tree. It then checks each clickable control and taps the
 * ones that pass. A tap may start activities, which are walked one level deeper, or show a dialog,
 * which is visited one level deeper. faults and screens are shared by the whole recursion, and the
 * test reads them only after the walk from the start returns.
 */
package pk.ixrorix.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The walk from the start on a 360 x 740 dp phone: the launcher screen is started as the app starts
 * it, and every control that shows is touched at its centre, following each screen or dialog that a
 * touch opens, up to three touches deep. Each screen's views are printed with their size and place,
 * and drawn to target/walk/. A control that is 0 px, off the screen or not reached by its touch fails.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartWalkTest {
    /**
     * Its shadow holds the queue of started activities that each tap drains.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * One line per failing control, prefixed with the kind of failure.
     */
    private final List<String> faults = new ArrayList<>();
    /**
     * Class names in the order the screens were walked. A screen is added before its controls are
     * tapped, so index 0 is the launcher.
     */
    private final List<String> screens = new ArrayList<>();

    @Test
    public void everyControlFromTheStartIsReachedByATouch() throws Exception {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        walk(launch, 0);
        assertEquals("pk.ixrorix.com.ui.view.main.SplashActivity", screens.get(0));
        assertTrue(String.join("\n", faults), faults.isEmpty());
    }

    private void walk(Intent intent, int depth) throws Exception {
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
        try {
            // setup runs create through visible. Only a RuntimeException is caught here, and the
            // partly built screen is still walked.
            controller.setup();
        } catch (RuntimeException stop) {
            // The screen stops in its lifecycle (a hidden lookup); what it set up so far is walked.
            System.out.println(screenName(intent) + " stopped at: " + stop);
        }
        Activity screen = controller.get();
        // Runs what the lifecycle posted before the views are measured.
        shadowOf(Looper.getMainLooper()).idle();
        screens.add(intent.getComponent().getClassName());
        if (screen.getWindow().peekDecorView() != null) {
            visit(screen.getWindow().getDecorView(), screenName(intent), depth);
        }
    }

    /**
     * Keeps the text after the last '.', e.g. "pk.ixrorix.com.ui.view.main.SplashActivity" gives
     * "SplashActivity". This is also the PNG file name, so screens with the same simple name
     * overwrite one file.
     */
    private static String screenName(Intent intent) {
        String name = intent.getComponent().getClassName();
        return name.substring(name.lastIndexOf('.') + 1);
    }

    private void visit(View root, String name, int depth) throws Exception {
        // EXACTLY pins the root to the full phone size whatever the layout asks for.
        root.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(740, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 360, 740);
        draw(root, name);
        List<View> controls = new ArrayList<>();
        collect(root, controls, "");
        // The list is fixed before any tap, so views a tap adds are not checked on this pass.
        for (View control : controls) {
            Rect place = place(control);
            String label = name + " " + describe(control) + " " + place.toShortString();
            // The checks run in order, and only the first that applies is recorded. A control
            // passing all three is tapped.
            if (control.getWidth() == 0 || control.getHeight() == 0) {
                faults.add("0 px: " + label);
            } else if (!new Rect(0, 0, 360, 740).contains(place)) {
                faults.add("off the screen: " + label);
            } else if (hit(root, place.centerX(), place.centerY()) != control) {
                faults.add("not reached by a touch: " + label);
            } else if (depth < 3) {
                tap(root, place.centerX(), place.centerY());
                for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
                    walk(next, depth + 1);
                }
                Dialog dialog = ShadowDialog.getLatestDialog();
                if (dialog != null && dialog.isShowing()) {
                    // Clears the recorded dialogs so that a dialog opened from inside this one is
                    // seen as new, and this one is not visited again.
                    ShadowDialog.reset();
                    visit(dialog.getWindow().getDecorView(), name + "-dialog", depth + 1);
                    // Closed before the next control is tapped, so it cannot cover the parent
                    // screen.
                    dialog.dismiss();
                }
            }
        }
    }

    /**
     * Prints every visible view, indented two spaces per level, but collects only those that are
     * clickable and enabled. Children of a collected group are still searched.
     */
    private void collect(View view, List<View> controls, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        System.out.println(indent + describe(view) + " " + place(view).toShortString());
        if (view.isClickable() && view.isEnabled()) {
            controls.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), controls, indent + "  ");
            }
        }
    }

    /** The view that a touch at (x, y) goes to: the topmost deepest view there, then up to the first clickable one. */
    private static View hit(View view, int x, int y) {
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Walks children from last to first, since later children are drawn on top.
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                if (child.getVisibility() == View.VISIBLE && place(child).contains(x, y)) {
                    // A child whose subtree holds no clickable view yields null, and the search
                    // goes on to the siblings beneath it and then to this view.
                    View found = hit(child, x, y);
                    if (found != null) {
                        return found;
                    }
                }
            }
        }
        return view.isClickable() ? view : null;
    }

    private static void tap(View root, int x, int y) {
        long now = SystemClock.uptimeMillis();
        // Down and up at one point 50 ms apart, sent through the root as a real touch is.
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // A click runs from a message posted on the up event, so idling is needed before started
        // activities or dialogs can be read.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Window coordinates, the same frame as the touch points. A view at (20,100) that is 80 x 40
     * gives (20,100,100,140).
     */
    private static Rect place(View view) {
        int[] xy = new int[2];
        view.getLocationInWindow(xy);
        return new Rect(xy[0], xy[1], xy[0] + view.getWidth(), xy[1] + view.getHeight());
    }

    private static String describe(View view) {
        // An id with top byte 0, as generated ids have, has no resource entry to look up, so it is
        // shown as the class name only.
        String id = view.getId() == View.NO_ID || view.getId() >>> 24 == 0 ? "" : ":" + view.getResources().getResourceEntryName(view.getId());
        return view.getClass().getSimpleName() + id;
    }

    private static void draw(View root, String name) throws Exception {
        // NATIVE graphics mode gives real pixels. The bitmap matches the layout size, so the whole
        // screen is drawn.
        Bitmap picture = Bitmap.createBitmap(360, 740, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        File dir = new File("target/walk");
        dir.mkdirs();
        try (FileOutputStream png = new FileOutputStream(new File(dir, name + ".png"))) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
    }
}
