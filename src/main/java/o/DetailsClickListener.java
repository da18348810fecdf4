package o;

import android.view.View;

/**
 * The card-number row of the card details: copies the number.
 */
final class DetailsClickListener implements View.OnClickListener {
    private final CardDetailsFragment fragment;

    DetailsClickListener(CardDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.copyCardNumber();
    }
}
