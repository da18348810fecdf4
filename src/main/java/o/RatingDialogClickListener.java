/*
 * Forwards every click on the view it is attached to into onButtonClick of the rating dialog given
 * at construction.
 */
package o;

import android.view.View;

public final class RatingDialogClickListener implements View.OnClickListener {
    private RatingDialog dialog;

    @Override
    public final void onClick(View v) {
        this.dialog.onButtonClick();
    }

    public RatingDialogClickListener(RatingDialog ratingDialog) {
        this.dialog = ratingDialog;
    }
}
