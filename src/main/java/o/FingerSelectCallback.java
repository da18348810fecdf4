/*
 * Receives the result of the category request started in FingerSelectActivity.onCreate. On both
 * success and error it shows the activity's parent view and hides the shimmer. On success it
 * passes the list to showCategories and replaces the application's cached categories only when
 * that call reports the list was shown.
 */
package o;

import app.ApiResponseObserver;
import app.MainApplication;
import android.app.Activity;
import android.view.View;

import java.util.List;

final class FingerSelectCallback extends ApiResponseObserver {

    private FingerSelectActivity activity;

    FingerSelectCallback(final FingerSelectActivity activity,
                         final Activity reference) {
        super(reference);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object cachedBiometricDataFingerprintResponse,String errorMessage) {
        activity.parentView.setVisibility(View.VISIBLE);
        activity.shimmerView.setVisibility(View.GONE);
        @SuppressWarnings("unchecked")
        List<MenuCategory> categories = (List<MenuCategory>)
                cachedBiometricDataFingerprintResponse;
        if (activity.showCategories(categories)) {
            // The cache is cleared and refilled instead of being assigned, so the list object that
            // MainApplication returns stays the same.
            MainApplication.getMenuCategories().clear();
            MainApplication.getMenuCategories().addAll(categories);
        }
    }

    @Override
    public void onError(final ResponseMeta cachedBiometricDataFingerprintResponseStatus) {
        activity.parentView.setVisibility(View.VISIBLE);
        activity.shimmerView.setVisibility(View.GONE);


    }
}
