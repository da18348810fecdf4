package o;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import pk.ixrorix.com.R;

/** Helpers that several job test classes of this package share. */
final class JobTestSupport {

    static void set(Object target, String name, Object value) throws ReflectiveOperationException {
        java.lang.reflect.Field field = target.getClass().getDeclaredField(name);
        field.setAccessible(true);
        field.set(target, value);
    }

    /**
     * Shows a sheet on a fresh host: it binds its views and stops before it formats an amount (a
     * hidden lookup).
     */
    static <F extends DialogFragment> F shown(F sheet) {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        FragmentActivity host = controller.setup().get();
        try {
            sheet.showNow(host.getSupportFragmentManager(), "sheet");
        } catch (Throwable stoppedAtTheAmountLookup) {
            // the sheet goes no further than its first hidden lookup
        }
        return sheet;
    }

    private JobTestSupport() {
    }
}
