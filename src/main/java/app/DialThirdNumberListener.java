/*
 * Click handler for a helpline button of DialActivity: it opens the phone dialer with the button's
 * own text as the number and drops repeat taps.
 */
package app;

import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.View;
import android.widget.Button;

/** Opens the dialer with the third helpline number, the one its button shows. */
final class DialThirdNumberListener implements View.OnClickListener {
    private final DialActivity activity;

    DialThirdNumberListener(DialActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // A tap within 500 ms of the activity-wide lastEventTime is dropped.
        if (SystemClock.elapsedRealtime() - activity.lastEventTime < 500) {
            return;
        }
        activity.lastEventTime = SystemClock.elapsedRealtime();
        Intent dialIntent = new Intent(Intent.ACTION_DIAL);
        // The view must be a Button; ACTION_DIAL only fills in the dialer, so no call is placed
        // until the user confirms it.
        dialIntent.setData(Uri.parse("tel:" + ((Button) view).getText()));
        activity.startActivity(dialIntent);
    }
}
