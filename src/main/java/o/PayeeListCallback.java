package o;

import android.app.Activity;

import app.ApiResponseObserver;
import java.util.List;

import pk.ixrorix.com.ui.common.BaseActivity;

/**
 * Fills the payee cache and the spinner from a fetched list.
 */
final class PayeeListCallback extends ApiResponseObserver {
    private AmountEntryActivity screen;

    PayeeListCallback(AmountEntryActivity amountentryactivity, Activity activity) {
        super(activity);
        screen = amountentryactivity;
    }

    @Override
    public final void onSuccess(Object result, String s) {
        List list = (List) result;
        // A null or empty list leaves the cache and the spinner as they are; the progress dialog
        // is hidden either way.
        if (list != null && list.size() > 0) {
            // The cache contents are replaced, not merged.
            PayeeCache.getPayees().clear();
            PayeeCache.getPayees().addAll(list);
            screen.payeeAdapter = new PayeeAdapter(screen, list);
            screen.payeeSpinner.setAdapter(screen.payeeAdapter);
        }
        BaseActivity.dismissProgressDialog();
    }

    @Override
    public final void onError(ResponseMeta error) {
        BaseActivity.dismissProgressDialog();
    }
}
