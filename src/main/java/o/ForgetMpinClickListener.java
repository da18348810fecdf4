package o;

import android.view.View;

/**
 * Submit on the place-of-birth screen in the forgot-MPIN flow: sends the CNIC details with the place of birth.
 */
final class ForgetMpinClickListener implements View.OnClickListener {
    private final CnicDetailsActivity activity;

    ForgetMpinClickListener(CnicDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        CnicDetailsActivity.proceedCnicDetails(activity);
    }
}
