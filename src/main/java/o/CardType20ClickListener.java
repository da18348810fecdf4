/*
 * Taps are throttled through the activity's shared lastEventTime, and an accepted tap passes the
 * type code and the activity's cardType20Active flag as extras.
 */
package o;

import android.content.Intent;
import android.os.SystemClock;
import android.view.View;

/**
 * The button of card type "20": opens the card-holder screen for that type.
 */
final class CardType20ClickListener implements View.OnClickListener {
    private final CardTypeActivity activity;

    CardType20ClickListener(CardTypeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (SystemClock.elapsedRealtime() - activity.lastEventTime >= 500) {
            // Only accepted taps move the timestamp, so taps at 0, 300 and 600 ms open two
            // screens.
            activity.lastEventTime = SystemClock.elapsedRealtime();
            Intent intent = new Intent(activity, CardHolderActivity.class);
            intent.putExtra("IdCardType", "20");
            intent.putExtra("IsActive", activity.cardType20Active);
            activity.startActivity(intent);
        }
    }
}
