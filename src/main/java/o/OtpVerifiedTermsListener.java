/*
 * Reacts to the terms checkbox changing by calling the activity's checked handler, or its static
 * unchecked handler. The state is read from the activity's checkBox field, not from the passed-in
 * flag.
 */
package o;

import android.widget.CompoundButton;

final class OtpVerifiedTermsListener implements CompoundButton.OnCheckedChangeListener {
    private OtpVerifiedActivity activity;

    OtpVerifiedTermsListener(final OtpVerifiedActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(final CompoundButton compoundButton, final boolean b) {
        if (this.activity.checkBox.isChecked()) {
            this.activity.handleChecked();
            return;
        }
        OtpVerifiedActivity.handleUnchecked(this.activity);
    }
}
