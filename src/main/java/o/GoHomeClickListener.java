/*
 * Click listener that opens the dashboard from the consent fragment's host activity.
 */
package o;

import android.content.Intent;
import android.view.View;
import app.DashboardActivity;

/**
 * "Go home" after the loan is taken.
 */
final class GoHomeClickListener implements View.OnClickListener {
    private final CreditScoreConsentFragment fragment;

    GoHomeClickListener(CreditScoreConsentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.activity.startActivity(new Intent(fragment.activity, DashboardActivity.class));
        // Finishing the activity drops this screen from the back stack, so Back from the dashboard
        // does not return here.
        fragment.activity.finish();
    }
}
