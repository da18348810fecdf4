package o;

import android.content.Intent;
import android.view.View;
import app.DashboardActivity;

/**
 * Continue in the not-eligible notice of the loan terms: back to the home screen.
 */
final class TermsContinueClickListener implements View.OnClickListener {
    private final TermsConditionsActivity activity;

    TermsContinueClickListener(TermsConditionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.startActivity(new Intent(activity, DashboardActivity.class));
        activity.finish();
    }
}
