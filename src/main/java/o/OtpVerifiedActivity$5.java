package o;

import android.view.View;

final class OtpVerifiedActivity$5 implements View.OnClickListener {
    private OtpVerifiedActivity activity;

    OtpVerifiedActivity$5(final OtpVerifiedActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        // The clicked view is ignored.
        this.activity.handleSubmit();
    }
}
