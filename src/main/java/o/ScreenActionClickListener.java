/*
 * Forwards every click to ScreenActions.handleActivityClick with the activity given at
 * construction, ignoring the clicked view.
 */
package o;

import android.app.Activity;
import android.view.View;

public final class ScreenActionClickListener implements View.OnClickListener {
    private Activity activity;

    public ScreenActionClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ScreenActions.handleActivityClick(this.activity);
    }
}
