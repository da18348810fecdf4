/*
 * Opens CardSchemeDialog with the card-scheme key/value list of an AddressActivity's address
 * reply, and ignores repeated taps.
 */
package o;

import android.os.SystemClock;
import android.view.View;

public final class CardSchemeClickListener implements android.view.View.OnClickListener {
    private AddressActivity owner;

    public CardSchemeClickListener(AddressActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        AddressActivity activity = this.owner;
        // ignore clicks that come within 500 ms of the previous one
        if (SystemClock.elapsedRealtime() - activity.lastEventTime >= 500) {
            activity.lastEventTime = SystemClock.elapsedRealtime();
            // cardSchemeKeyValueResponsesList must be non-null, because the dialog's constructor
            // reads its size.
            CardSchemeDialog dialog = new CardSchemeDialog(activity.addressResponse.cardSchemeKeyValueResponsesList);
            dialog.showDialog(activity.getSupportFragmentManager(), dialog.getTag());
        }
    }
}
