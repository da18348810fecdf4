/*
 * Click listener for DialogHolderActivity: it dismisses the host's checkTaskCompleted dialog, then
 * schedules a follow-up runnable built from the same host.
 */
package o;

import android.os.Handler;
import android.view.View;

public final class DialogHolderFollowUpListener implements View.OnClickListener {
    private DialogHolderActivity host;

    @Override
    public final void onClick(View view) {
        DialogHolderActivity hostActivity = this.host;
        hostActivity.checkTaskCompleted.dismiss();
        // The runnable goes onto the host's main-looper queue, so it runs on the UI thread about
        // 100 milliseconds after the dismiss call has returned.
        new Handler(hostActivity.getMainLooper()).postDelayed(new AutoValue_CrashlyticsReport_Session_Event_Application_Execution_ExceptionBuilder(hostActivity), 100);
    }

    public DialogHolderFollowUpListener(DialogHolderActivity hostActivity) {
        this.host = hostActivity;
    }
}
