/*
 * Starts the setPressed activity when the bound view is clicked, passing the invite screen's
 * category name and the fixed category id 1600. The click time is stored in the activity's
 * lastEventTime field, so the debounce state lives on the activity, not on this listener.
 */
package o;

import android.content.Intent;
import android.os.SystemClock;
import android.view.View;

public final class InviteStatusClickListener implements View.OnClickListener {
    private InviteFriendActivity inviteActivity;

    public InviteStatusClickListener(InviteFriendActivity activity) {
        this.inviteActivity = activity;
    }

    @Override
    public final void onClick(View view) {
        InviteFriendActivity activity = this.inviteActivity;
        // Ignore clicks that come within half a second of the previous one
        if (SystemClock.elapsedRealtime() - activity.lastEventTime >= 500) {
            // The time is recorded before the activity starts, so a repeat tap during the launch
            // is dropped.
            activity.lastEventTime = SystemClock.elapsedRealtime();
            Intent intent = new Intent(activity, setPressed.class);
            intent.putExtra("category_name", activity.categoryName);
            intent.putExtra("category_id", 1600);
            activity.startActivity(intent);
        }
    }
}
