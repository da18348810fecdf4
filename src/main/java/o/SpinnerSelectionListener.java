/*
 * Copies the spinner's selected CardSchemeBean into the activity, both as the bean and as its
 * scheme id, then has the activity re-check whether submit can be enabled.
 */
package o;

import android.view.View;
import android.widget.AdapterView;

final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener
{
    private AddressActivity addressActivity;

    SpinnerSelectionListener(final AddressActivity addressActivity)
    {

            this.addressActivity = addressActivity;

    }

    @Override
    public final void onItemSelected(final AdapterView<?> adapterView, final View view, final int n, final long n2) {
        try {
            final CardSchemeBean cardInfo = (CardSchemeBean)adapterView.getItemAtPosition(n);
            this.addressActivity.selectedCardScheme = cardInfo.idCardScheme;
            this.addressActivity.cardInfo = cardInfo;
            this.addressActivity.updateSubmitState();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onNothingSelected(final AdapterView<?> adapterView) {
    }
}
