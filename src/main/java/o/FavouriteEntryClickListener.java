/*
 * Submit of an add-favourite form held by a registerForContextMenu fragment. A tap that passes the
 * 500 ms debounce calls three host-activity hooks, then builds a FavouriteRequest and hands it to
 * the fragment's getObbDir. The request takes two typed inputs and three values the fragment
 * keeps.
 */
package o;

import app.MainApplication;
import android.view.View;

import pk.ixrorix.com.ui.common.BaseActivity;

public final class FavouriteEntryClickListener implements View.OnClickListener {
    private registerForContextMenu target;

    public FavouriteEntryClickListener(registerForContextMenu target) {
        this.target = target;
    }
    @Override
    public final void onClick(View view) {
        registerForContextMenu fragment = target;
        // An unchecked cast: a host that is not a BaseActivity throws ClassCastException before
        // the debounce runs.
        BaseActivity activity = (BaseActivity) fragment.getActivity();
        // Ignore clicks that come within 500 ms of the last accepted one
        if (android.os.SystemClock.elapsedRealtime() - activity.getDrawableState_3 >= 500) {
            // Only accepted clicks move the stamp, so the window is measured from the last
            // accepted one, not from every tap.
            activity.getDrawableState_3 = android.os.SystemClock.elapsedRealtime();
            // The hook calls depend on this check, but the request is built and sent either way.
            if (target.getActivity() instanceof BaseActivity) {
                BaseActivity hostActivity = (BaseActivity) target.getActivity();
                MainApplication.dispatchDisplayHint(false);
                BaseActivity.CrashlyticsBackgroundWorker4();
                hostActivity.setMaxEms();
            }
            FavouriteRequest favourite = new FavouriteRequest();
            favourite.favouriteName = target.setChipIconTintResource.getText().toString();
            // Numeric values go into the request as decimal text.
            favourite.reserveField1 = String.valueOf(target.getDrawableState);
            favourite.reserveField2 = target.getObbDir;
            favourite.reserveField3 = target.CrashlyticsBackgroundWorker1.getText().toString();
            favourite.menuCategoryId = String.valueOf(target.setIconSize);
            target.getObbDir(favourite);
        }
    }
}
