package o;

import android.view.View;

/** The close button of the profile photo source dialog. */
public final class PhotoSourceCloseClickListener implements View.OnClickListener {
    private final connect dialog;

    public PhotoSourceCloseClickListener(connect dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        AccountDetailsActivity.dismissDialog(this.dialog);
    }
}
