/*
 * Opens the next screen for the current category when a category item is tapped. After the 500 ms
 * tap guard on the holder's activity, the app-wide mode from MainApplication picks the target
 * activity. The same mode also becomes the category id extra and, through the id lookup map, the
 * category name extra. One more extra is the value of a static field read by reflection from a
 * class resolved at run time. Any Throwable inside is rethrown unchanged through rethrow.
 */
package o;

import app.DisclaimerActivity;
import app.EntryListActivity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import java.io.Serializable;

import pk.ixrorix.com.ui.common.BaseActivity;
import app.CategoryCompaniesActivity;
import app.MainApplication;
import core.ReflectionSupport;

public final class CategoryClickListener implements View.OnClickListener {
    private ActivityHolder activityHolder;

    public CategoryClickListener(ActivityHolder activityHolder) {
        this.activityHolder = activityHolder;
    }

    @Override
    public final void onClick(View view) {
        try {
            Intent intent;
            ActivityHolder activityHolder = this.activityHolder;
            BaseActivity activity = activityHolder.activity;
            // Ignore repeated taps within 500 ms
            if (android.os.SystemClock.elapsedRealtime() - activity.lastEventTime >= 500L) {
                activity.lastEventTime = android.os.SystemClock.elapsedRealtime();
                // Modes 200, 300 and 600 each open their own screen; every other value opens the
                // company list.
                switch (MainApplication.getCurrentMode()) {
                    case 200:
                        intent = new Intent(activityHolder.activity, DisclaimerActivity.class);
                        break;
                    case 300:
                        intent = new Intent(activityHolder.activity, EntryListActivity.class);
                        break;
                    case 600:
                        intent = new Intent(activityHolder.activity, SubcategoryActivity.class);
                        break;
                    default:
                        intent = new Intent(activityHolder.activity, CategoryCompaniesActivity.class);
                        break;
                }
                // Writes back the mode just read, so the stored mode stays the same.
                MainApplication.setCurrentMode(MainApplication.getCurrentMode());
                intent.putExtra("GetFav", "GetFav");
                intent.putExtra("category_name", (String) MainApplication.getIdLookup().get(Integer.valueOf(MainApplication.getCurrentMode())));
                intent.putExtra("category_id", MainApplication.getCurrentMode());
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                char key = (char) (13076 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                int length = TextUtils.getOffsetBefore("", 0) + 10;
                long uptimeMillis = android.os.SystemClock.uptimeMillis();
                // getField finds a public field and get(null) reads it as static; a missing class
                // or field throws and reaches the catch below.
                intent.putExtra("OpenBottomSheetOrActivity",
                        (Serializable) ((Class) ReflectionSupport.resolveClass(key, length,
                        (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 116)).getField("dispatchDisplayHint")
                        .get(null));
                activityHolder.activity.startActivity(intent);
            }
        } catch (Throwable throwable) {
            // The original exception type reaches the caller, not a wrapper.
            throw rethrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
