package o;

import android.view.View;

/**
 * Close button of the add-favourite Raast form (106) of InputFormFragment: closes the sheet.
 */
final class RaastFormButtonListener implements View.OnClickListener {
    private final InputFormFragment fragment;

    RaastFormButtonListener(InputFormFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.dismiss();
    }
}
