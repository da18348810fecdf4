package o;

import android.os.Vibrator;
import android.view.View;

/**
 * A long press on a favourite: a short buzz, then its row shows the delete badge, which every bind
 * hides again. A tap on the badge deletes the favourite (FavouriteClickListener); FavouriteDeleteCallback
 * removes the row when the server agrees.
 */
final class FavouriteLongClickListener implements View.OnLongClickListener {
    private FavouritesAdapter adapter;
    private Vibrator vibrator;
    private FavouritesAdapter.ViewHolder holder;
    private int position;

    FavouriteLongClickListener(FavouritesAdapter adapter, Vibrator vibrator, FavouritesAdapter.ViewHolder holder, int position) {
        this.adapter = adapter;
        this.vibrator = vibrator;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final boolean onLongClick(View view) {
        if (this.vibrator != null) {
            this.vibrator.vibrate(50);
        }
        this.holder.badge.setVisibility(View.VISIBLE);
        this.holder.badge.setOnClickListener(new FavouriteClickListener(this.adapter, this.position));
        return true;
    }
}
