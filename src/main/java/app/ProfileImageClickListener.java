package app;

import android.content.Intent;
import android.view.View;

import o.AccountDetailsActivity;

/** A tap on the drawer's profile image opens the account details. */
public final class ProfileImageClickListener implements View.OnClickListener {
    private DashboardActivity activity;

    public ProfileImageClickListener(DashboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.startActivity(new Intent(this.activity, AccountDetailsActivity.class));
    }
}
