/*
 * Handles the result of the unblock request: a success asks the MPIN activity to submit its next
 * request, and an error only hides the shared progress dialog.
 */
package o;

import android.app.Activity;

import app.ApiResponseObserver;
import pk.ixrorix.com.ui.common.BaseActivity;

final class UnblockCallback extends ApiResponseObserver {
    private DormancyMpinActivity mpinActivity;

    UnblockCallback(DormancyMpinActivity mpinActivity, Activity activity) {
        super(activity);
        this.mpinActivity = mpinActivity;
    }

    @Override
    public final void onSuccess(Object obj, String str) {
        UnblockResponse unblockResponse = (UnblockResponse) obj;
        this.mpinActivity.submitRequest();
    }

    @Override
    public final void onError(ResponseMeta error) {
        BaseActivity.dismissProgressDialog();
    }
}
