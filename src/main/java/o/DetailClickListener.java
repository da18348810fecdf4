/*
 * Each click on the attached view calls copyCardNumber on the held CardDetailsFragment, whichever
 * view was clicked.
 */
package o;

import android.view.View;

public final class DetailClickListener implements View.OnClickListener {

    private CardDetailsFragment target;

    public DetailClickListener(CardDetailsFragment target) {
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        target.copyCardNumber();
    }
}
