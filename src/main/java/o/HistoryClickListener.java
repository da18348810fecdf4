package o;

import android.content.Intent;
import android.view.View;

/**
 * The history button of the account screen: opens the transaction history.
 */
final class HistoryClickListener implements View.OnClickListener {
    private final AccountDetailsActivity activity;

    HistoryClickListener(AccountDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.startActivity(new Intent(activity, ParcelImpl.class));
    }
}
