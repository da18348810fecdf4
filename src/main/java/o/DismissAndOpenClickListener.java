/*
 * Click handler that, when its view is tapped, passes the intent and activity fixed at
 * construction to BaseActivity.dismissAndOpenIntent, which does all the work.
 */
package o;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import pk.ixrorix.com.ui.common.BaseActivity;

public final class DismissAndOpenClickListener implements View.OnClickListener {
    private Activity activity;
    private Intent intent;

    @Override
    public final void onClick(View v) {
        BaseActivity.dismissAndOpenIntent(this.intent, this.activity);
    }

    public DismissAndOpenClickListener(Intent intent, Activity activity) {
        this.intent = intent;
        this.activity = activity;
    }
}
