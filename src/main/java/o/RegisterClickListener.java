package o;

import android.view.View;

/**
 * Submit on the place-of-birth screen in the level-update flow: sends the place of birth at LEVEL_UPDATE_1.
 */
final class RegisterClickListener implements View.OnClickListener {
    private final CnicDetailsActivity activity;

    RegisterClickListener(CnicDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        CnicDetailsActivity.proceedLevelUpdate(activity);
    }
}
