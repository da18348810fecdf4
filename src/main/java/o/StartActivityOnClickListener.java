/*
 * On each click, passes the stored target class and activity to
 * BaseActivity.dismissAndStartActivity, target class first. The clicked view is ignored, so one
 * instance can serve any number of views.
 */
package o;

import android.app.Activity;
import android.view.View;

import pk.ixrorix.com.ui.common.BaseActivity;

public final class StartActivityOnClickListener implements View.OnClickListener {
    private Activity activity;
    private Class targetClass;

    public StartActivityOnClickListener(Class targetClass, Activity activity) {
        this.targetClass = targetClass;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BaseActivity.dismissAndStartActivity(this.targetClass, this.activity);
    }
}
