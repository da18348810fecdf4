package o;

import android.view.View;

/**
 * End icon of the number field of the add-favourite bill form (301, 302) of InputFormFragment: picks the
 * number from the phone's contacts.
 */
final class TitleFormEndIconListener implements View.OnClickListener {
    private final InputFormFragment fragment;

    TitleFormEndIconListener(InputFormFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.pickContact();
    }
}
