package o;

import android.os.Vibrator;
import android.view.View;

import app.MenuNavigator;
import pk.ixrorix.com.ui.common.BaseActivity;

/**
 * A long press on a favourite: a short buzz, then its row shows the delete badge, which every bind
 * hides again. A tap on the badge deletes the favourite; FavouritesAdapter$3 removes the row when
 * the server agrees.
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
        this.holder.badge.setOnClickListener(badge -> delete());
        return true;
    }

    private void delete() {
        FavouritesActivity activity = this.adapter.context;
        FavouriteRequest request = new FavouriteRequest();
        request.idFavourite = String.valueOf(this.adapter.items.get(this.position).id);
        BaseActivity.showProgressDialog(activity);
        activity.disposables.add((AndroidExecutorsUIThreadExecutor) new SubscribeOnSource<>(
                MenuNavigator.service(activity).deleteMobileAppFavourite(request), SchedulerProvider.background())
                .observeOn(GifImageView.setSplashScreenMessageColor())
                .subscribe(new FavouritesAdapter$3(this.adapter, activity, this.position)));
    }
}
