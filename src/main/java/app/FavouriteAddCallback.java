package app;

import android.app.Activity;

import o.ResponseMeta;
import pk.ixrorix.com.ui.common.BaseActivity;

/**
 * Result of saving a favourite from the home screen's add-favourite forms: the loader goes and
 * the server's message is shown.
 */
final class FavouriteAddCallback extends ApiResponseObserver {
    private final Activity activity;

    FavouriteAddCallback(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object result, String messageToShow) {
        BaseActivity.dismissProgressDialog();
        BaseActivity.showSimpleDialog(null, messageToShow, activity);
    }

    @Override
    public final void onError(ResponseMeta error) {
        BaseActivity.dismissProgressDialog();
    }
}
