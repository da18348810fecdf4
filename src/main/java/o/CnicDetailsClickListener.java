package o;

import android.view.View;

/**
 * Submit on the place-of-birth screen in the registration flow: sends the full details at LEVEL_6.
 */
final class CnicDetailsClickListener implements View.OnClickListener {
    private final CnicDetailsActivity activity;

    CnicDetailsClickListener(CnicDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        CnicDetailsActivity.buildFullDetails(activity);
    }
}
