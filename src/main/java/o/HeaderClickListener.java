package o;

import android.content.Intent;
import android.os.SystemClock;
import android.view.View;

import shared.MenuCategoryActivity;

/**
 * The header card of the favourites list: it opens the services, where a new payee or biller is
 * paid and saved. Taps within 500 ms of the last one are ignored.
 */
final class HeaderClickListener implements View.OnClickListener {
    private FavouritesAdapter adapter;

    HeaderClickListener(FavouritesAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        FavouritesActivity activity = this.adapter.context;
        if (SystemClock.elapsedRealtime() - activity.lastEventTime < 500) {
            return;
        }
        activity.lastEventTime = SystemClock.elapsedRealtime();
        activity.startActivity(new Intent(activity, MenuCategoryActivity.class));
    }
}
