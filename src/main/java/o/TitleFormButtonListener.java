package o;

import android.view.View;

/**
 * Close button of the add-favourite bill form (301, 302) of InputFormFragment: closes the sheet.
 */
final class TitleFormButtonListener implements View.OnClickListener {
    private final InputFormFragment fragment;

    TitleFormButtonListener(InputFormFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.dismiss();
    }
}
