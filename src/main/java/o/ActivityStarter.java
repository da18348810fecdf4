/*
 * Defers an activity launch as a PendingAction: perform() starts the stored intent for a result
 * with the stored request code, and does nothing when the intent is null.
 */
package o;

import android.app.Activity;
import android.content.Intent;

final class ActivityStarter extends PendingAction {
    final Intent intent;
    final Activity activity;
    final int requestCode;

    /**
     * The third argument becomes requestCode and is handed back unchanged to the activity's
     * onActivityResult.
     */
    ActivityStarter(Intent intent, Activity activity, int i) {
        this.intent = intent;
        this.activity = activity;
        this.requestCode = i;
    }

    @Override
    public final void perform() {
        Intent intent = this.intent;
        if (intent != null) {
            this.activity.startActivityForResult(intent, this.requestCode);
        }
    }
}
