package app;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

/**
 * The close button of the schedule list's message dialog: it opens the intent's screen in place
 * of the list.
 */
final class DialogCloseClickListener implements View.OnClickListener {
    private final Intent intent;
    private final Activity activity;

    DialogCloseClickListener(Intent intent, Activity activity) {
        this.intent = intent;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ScheduleAdapter.openAfterDialog(intent, activity);
    }
}
