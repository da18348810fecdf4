/*
 * Debounced share button: a click within 500 ms of the activity's last accepted click does
 * nothing; otherwise it shows a progress dialog and subscribes to the invite-message request, and
 * InviteShareHandler receives the result.
 */
package o;

import android.os.SystemClock;
import android.view.View;
import app.MenuNavigator;
import pk.ixrorix.com.ui.common.BaseActivity;

/**
 * Share invitation: fetches the invite message, which InviteShareHandler hands to the share sheet.
 */
final class InviteShareClickListener implements View.OnClickListener {
    private final InviteFriendActivity activity;

    InviteShareClickListener(InviteFriendActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // lastEventTime is kept on the activity, so this window is shared with the other listeners
        // that read it, such as the status button.
        if (SystemClock.elapsedRealtime() - activity.lastEventTime < 500) {
            return;
        }
        activity.lastEventTime = SystemClock.elapsedRealtime();
        BaseActivity.showProgressDialog(activity);
        activity.disposables.add((AndroidExecutorsUIThreadExecutor) new SubscribeOnSource<>(
                MenuNavigator.service(activity).getInviteFriendMessage(new InviteMessageRequest()), SchedulerProvider.background())
                .observeOn(GifImageView.setSplashScreenMessageColor())
                .subscribe(new InviteShareHandler(activity, activity)));
    }
}
