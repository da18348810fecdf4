package app;

import android.view.View;
import android.widget.TextView;

import pk.ixrorix.com.R;

/**
 * Shows the schedule rows of a transfer confirmation: its name, frequency, start and expiry date,
 * as ConfirmPaymentFragment does for a scheduled payment. ConfirmationFragment calls it only when
 * the transfer is scheduled.
 */
public final class RequestCanceller {
    private RequestCanceller() {
    }

    public static void cancel(View view, String scheduleName, String frequency, String startDate, String expiryDate) {
        show(view, R.id.l5, R.id.l5_value, scheduleName);
        show(view, R.id.l6, R.id.l6_value, frequency);
        show(view, R.id.l7, R.id.l7_value, startDate);
        show(view, R.id.l4, R.id.l4_value, expiryDate);
    }

    private static void show(View view, int labelId, int valueId, String value) {
        view.findViewById(labelId).setVisibility(View.VISIBLE);
        TextView valueView = view.findViewById(valueId);
        valueView.setVisibility(View.VISIBLE);
        valueView.setText(value);
    }
}
