package o;

import android.view.View;

/**
 * Close on the loan-taken notice: leaves the loan screen.
 */
final class CloseButtonClickListener implements View.OnClickListener {
    private final CreditScoreConsentFragment fragment;

    CloseButtonClickListener(CreditScoreConsentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.activity.finish();
    }
}
