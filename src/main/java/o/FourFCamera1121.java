package o;

import android.view.View;

/**
 * The OK button of the DataStorage popup: closes it.
 */
public final class FourFCamera1121 implements View.OnClickListener {
    private final DataStorage dialog;

    public FourFCamera1121(DataStorage dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
