package o;

import android.view.View;

/**
 * End icon of the number field of the add-favourite CNIC form (103) of InputFormFragment: picks the
 * number from the phone's contacts.
 */
final class CnicFormEndIconListener implements View.OnClickListener {
    private final InputFormFragment fragment;

    CnicFormEndIconListener(InputFormFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.pickContact();
    }
}
