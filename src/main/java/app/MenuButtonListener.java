package app;

import android.view.View;

/**
 * The menu button of PhoneInputActivity: opens the screen's options menu.
 */
final class MenuButtonListener implements View.OnClickListener {
    private final PhoneInputActivity activity;

    MenuButtonListener(PhoneInputActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.openOptionsMenu();
    }
}
