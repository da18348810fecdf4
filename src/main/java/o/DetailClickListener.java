package o;

import android.view.View;

/**
 * Forwards every tap to the fragment's details handler.
 */
public final class DetailClickListener implements View.OnClickListener {

    private FavouriteFragment target;

    public DetailClickListener(FavouriteFragment target) {
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        target.onDetailsClick();
    }
}
