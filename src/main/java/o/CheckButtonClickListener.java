package o;

import android.view.View;

/**
 * The credit-score consent tick: the apply button works only while it is ticked.
 */
final class CheckButtonClickListener implements View.OnClickListener {
    private final CreditScoreConsentFragment fragment;

    CheckButtonClickListener(CreditScoreConsentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        view.setSelected(!view.isSelected());
        View apply = fragment.rootView.findViewById(pk.ixrorix.com.R.id.credit_score_consent_btn_apply);
        apply.setEnabled(view.isSelected());
        apply.setClickable(view.isSelected());
    }
}
