package o;

import android.view.View;

/**
 * Close button of the add-favourite wallet-number form (101) of InputFormFragment: closes the sheet.
 */
final class MobileFormButtonListener implements View.OnClickListener {
    private final InputFormFragment fragment;

    MobileFormButtonListener(InputFormFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.dismiss();
    }
}
