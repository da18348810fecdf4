/*
 * Handles a tap by checking READ_CONTACTS. If it is granted, request code 1600 and the permission
 * go to the activity's dispatchDisplayHint; otherwise the system is asked for the permission under
 * the same code. Taps within 500 ms of the activity's lastEventTime are dropped.
 */
package o;

import android.content.pm.PackageManager;
import android.os.SystemClock;
import android.view.View;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import java.util.Collections;

/**
 * Invite a contact: with the contacts permission the contact list opens, otherwise it is asked for.
 */
final class ShowMenuClickListener implements View.OnClickListener {
    /**
     * Passed in both branches, so either outcome carries the same request code.
     */
    static final int CONTACTS_REQUEST = 1600;
    private final InviteFriendActivity activity;

    ShowMenuClickListener(InviteFriendActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The stamp lives on the activity, so any code that updates lastEventTime also holds back
        // this tap. For example, a second tap 300 ms after the first returns here.
        if (SystemClock.elapsedRealtime() - activity.lastEventTime < 500) {
            return;
        }
        // The stamp is set only once the check passes, so a burst of taps is measured from the
        // last accepted one.
        activity.lastEventTime = SystemClock.elapsedRealtime();
        String permission = "android.permission.READ_CONTACTS";
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            activity.dispatchDisplayHint(CONTACTS_REQUEST, Collections.singletonList(permission));
        } else {
            ActivityCompat.requestPermissions(activity, new String[]{permission}, CONTACTS_REQUEST);
        }
    }
}
