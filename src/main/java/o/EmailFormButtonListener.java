package o;

import android.view.View;

/**
 * Close button of the add-favourite e-mail form (service 600) of InputFormFragment: closes the sheet.
 */
final class EmailFormButtonListener implements View.OnClickListener {
    private final InputFormFragment fragment;

    EmailFormButtonListener(InputFormFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.dismiss();
    }
}
