package o;

import android.view.View;

/**
 * End icon of the number field of the add-favourite Raast form (106) of InputFormFragment: picks the
 * number from the phone's contacts.
 */
final class RaastFormEndIconListener implements View.OnClickListener {
    private final InputFormFragment fragment;

    RaastFormEndIconListener(InputFormFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.pickContact();
    }
}
