package o;

import android.view.View;

/** Taps on the picker fragment's root close the soft keyboard that its view holds. */
public final class HideKeyboardClickListener implements View.OnClickListener {
    private final View view;

    public HideKeyboardClickListener(View view) {
        this.view = view;
    }

    @Override
    public final void onClick(View clicked) {
        BaseBottomSheetFragment.hideKeyboard(this.view);
    }
}
