package o;

import android.view.View;

/**
 * Close in the not-eligible notice of the loan terms: leaves the terms screen.
 */
final class DialogCloseClickListener implements View.OnClickListener {
    private final TermsConditionsActivity activity;

    DialogCloseClickListener(TermsConditionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
