/*
 * Handles the card list request response: the progress dialog is closed on both success and error,
 * and on success each card entry goes to a CardEntryConsumer.
 */
package o;

import android.app.Activity;
import android.os.Build;

import app.ApiResponseObserver;
import pk.ixrorix.com.ui.common.BaseActivity;

final class CardListCallback extends ApiResponseObserver {
    final CardListActivity owner;

    CardListCallback(CardListActivity cardListActivity, Activity activity) {
        super(activity);
        this.owner = cardListActivity;
    }

    @Override
    public final void onSuccess(Object result, String message) {
        CardListResponse response = (CardListResponse) result;
        BaseActivity.dismissProgressDialog();
        // List.forEach exists only from API 24 (N), so on older devices the cards are skipped;
        // null or empty lists are skipped too.
        if (response.cardResponseBeanList != null && response.cardResponseBeanList.size() > 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            response.cardResponseBeanList.forEach(new CardEntryConsumer(this));
        }
    }

    @Override
    public final void onError(ResponseMeta error) {
        // Only the dialog is closed here; no error is shown to the user.
        BaseActivity.dismissProgressDialog();
    }
}
