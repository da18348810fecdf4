/*
 * Handles the result of a CVV request made for a CardDetailsFragment. Both outcomes dismiss the
 * progress dialog, and success also writes the returned CVV into the fragment's cvvText view.
 */
package o;

import app.ApiResponseObserver;
import pk.ixrorix.com.ui.common.BaseActivity;
import android.app.Activity;

final class CardDetailsCallback extends ApiResponseObserver {
    private CardDetailsFragment fragment;

    CardDetailsCallback(CardDetailsFragment fragment, Activity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(Object o, String str) {
        BaseActivity activity = (BaseActivity) fragment.requireActivity();
        BaseActivity.dismissProgressDialog();
        // The success payload is cast to CardCvvResponse, and appending "" turns the cvv into text
        // whatever its type.
        CardCvvResponse cardDetailsResponse = (CardCvvResponse) o;
        fragment.cvvText.setText(cardDetailsResponse.cardCvvResponseBean.cvv + "");

    }

    @Override
    public final void onError(ResponseMeta reason) {
        BaseActivity activity = (BaseActivity) fragment.requireActivity();
        BaseActivity.dismissProgressDialog();
    }
}
