package o;

import android.view.View;

/**
 * End icon of the number field of the add-favourite other-bank wallet form (104) of InputFormFragment: picks the
 * number from the phone's contacts.
 */
final class AccountMobileFormEndIconListener implements View.OnClickListener {
    private final InputFormFragment fragment;

    AccountMobileFormEndIconListener(InputFormFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.pickContact();
    }
}
