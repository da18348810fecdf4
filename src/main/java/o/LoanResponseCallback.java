/*
 * Handles the response of a loan request from a LoanPaymentFragment. In every case it first ends
 * the host's request state. On a non-null success it passes the response to ResponseHandler and
 * opens LoansActivity for the fragment's category.
 */
package o;

import android.app.Activity;
import android.content.Intent;
import app.ApiResponseObserver;

final class LoanResponseCallback extends ApiResponseObserver {
    private LoanPaymentFragment licenses;

    LoanResponseCallback(LoanPaymentFragment fragment, Activity activity) {
        super(activity);
        this.licenses = fragment;
    }

    @Override
    public final void onSuccess(Object o, String reqId) {
        this.licenses.host.onRequestFinished();
        LoanResponse transaction = (LoanResponse) o;
        if (transaction != null) {
            ResponseHandler.handle(transaction);
            Intent intent = new Intent(this.licenses.host, LoansActivity.class);
            // The fragment's category id and name are passed as the category_id and category_name
            // extras.
            intent.putExtra("category_id", this.licenses.categoryId);
            intent.putExtra("category_name", this.licenses.categoryName);
            this.licenses.host.startActivity(intent);
        }
    }

    @Override
    public final void onError(ResponseMeta customerException) {
        this.licenses.host.onRequestFinished();
    }
}
