package o;

import android.view.View;

/**
 * Submit on the place-of-birth screen in the unblock flow: sends the customer verification.
 */
final class UnblockClickListener implements View.OnClickListener {
    private final CnicDetailsActivity activity;

    UnblockClickListener(CnicDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        CnicDetailsActivity.sendCustomerVerification(activity);
    }
}
