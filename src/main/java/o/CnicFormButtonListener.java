package o;

import android.view.View;

/**
 * Close button of the add-favourite CNIC form (103) of InputFormFragment: closes the sheet.
 */
final class CnicFormButtonListener implements View.OnClickListener {
    private final InputFormFragment fragment;

    CnicFormButtonListener(InputFormFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.dismiss();
    }
}
