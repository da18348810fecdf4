package o;

import android.view.View;

/**
 * Back arrow of the vouchers screen: leaves the screen.
 */
final class BackClickListener implements View.OnClickListener {
    private VouchersActivity activity;

    BackClickListener(VouchersActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }
}
