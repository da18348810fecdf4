/*
 * Receives the card scheme list fetched in AddressActivity.onCreate and stores the response on the
 * activity. When the list has entries, it fills the spinner through a CardListAdapter. Both
 * success and error dismiss the progress dialog opened before the request.
 */
package o;

import android.app.Activity;

import app.ApiResponseObserver;
import pk.ixrorix.com.ui.common.BaseActivity;

final class ResponseCallback extends ApiResponseObserver
{
    private AddressActivity addressActivity;

    ResponseCallback(final AddressActivity addressActivity, final Activity activity)
    {
        super(activity);

            this.addressActivity = addressActivity;

    }

    @Override
    public final void onSuccess(final Object o, final String s)
    {
        BaseActivity.dismissProgressDialog();

        // The cast relies on this observer having been subscribed to the address call from
        // onCreate.
        this.addressActivity.addressResponse = (AddressResponse)o;
        if (this.addressActivity.addressResponse.cardSchemeResponseBeanList != null && this.addressActivity.addressResponse.cardSchemeResponseBeanList.size() > 0)
        {
            // A Spinner given a non-empty adapter selects its first position, which reaches
            // SpinnerSelectionListener and sets cardInfo without user input.
            this.addressActivity.addressAdapter = new CardListAdapter(this.addressActivity, this.addressActivity.addressResponse.cardSchemeResponseBeanList);
            this.addressActivity.citySpinner.setAdapter(this.addressActivity.addressAdapter);
        }
        if (this.addressActivity.addressResponse.cardSchemeKeyValueResponsesList != null) {
            this.addressActivity.addressResponse.cardSchemeKeyValueResponsesList.size();
        }

        AddressActivity.dismissProgressDialog();

    }

    @Override
    public final void onError(ResponseMeta error) {
        BaseActivity.dismissProgressDialog();
    }

}
