package o;

import android.view.View;

/**
 * End icon of the number field of the add-favourite wallet-number form (101) of InputFormFragment: picks the
 * number from the phone's contacts.
 */
final class MobileFormEndIconListener implements View.OnClickListener {
    private final InputFormFragment fragment;

    MobileFormEndIconListener(InputFormFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.pickContact();
    }
}
