package o;

import android.view.View;

/**
 * Submit on the amount entry screen: sends the chosen use case and amount (sendEvents, which
 * also ignores repeated taps).
 */
final class AmountSubmitClickListener implements View.OnClickListener {
    private final AmountEntryActivity activity;

    AmountSubmitClickListener(AmountEntryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        AmountEntryActivity.sendEvents(activity);
    }
}
