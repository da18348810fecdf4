package o;

import android.view.View;

/**
 * Close button of the add-favourite name form (603) of InputFormFragment: closes the sheet.
 */
final class NameFormButtonListener implements View.OnClickListener {
    private final InputFormFragment fragment;

    NameFormButtonListener(InputFormFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.dismiss();
    }
}
