package o;

import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import java.util.Objects;

/**
 * The button of the other card type: opens the address screen for the entry that the button shows
 * (the last one whose id is not "20").
 */
final class OtherCardTypeClickListener implements View.OnClickListener {
    private final CardTypeActivity activity;

    OtherCardTypeClickListener(CardTypeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (SystemClock.elapsedRealtime() - activity.lastEventTime >= 500) {
            activity.lastEventTime = SystemClock.elapsedRealtime();
            String idCardType = null;
            if (activity.cardTypes != null && activity.cardTypes.cardTypeBeanList != null) {
                for (CardTypeBean cardType : activity.cardTypes.cardTypeBeanList) {
                    if (!Objects.equals(cardType.idCardType, "20")) {
                        idCardType = cardType.idCardType;
                    }
                }
            }
            Intent intent = new Intent(activity, AddressActivity.class);
            intent.putExtra("IdCardType", idCardType);
            intent.putExtra("IsActive", activity.otherCardTypeActive);
            activity.startActivity(intent);
        }
    }
}
