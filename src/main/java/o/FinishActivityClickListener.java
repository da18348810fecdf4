/*
 * Click handler that finishes the activity it was given, through the base activity's static finish
 * helper, whichever view was clicked.
 */
package o;

import android.app.Activity;
import android.view.View;

import pk.ixrorix.com.ui.common.BaseActivity;

public final class FinishActivityClickListener implements View.OnClickListener {

    private Activity activity;

    public FinishActivityClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        BaseActivity.finishActivity(this.activity);
    }
}
