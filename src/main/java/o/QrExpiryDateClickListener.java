/*
 * Click handler that opens a date picker preset to the fragment's stored calendar date, limited to
 * dates from today to the end of the expiry window when one is set.
 */
package o;

import android.app.DatePickerDialog;
import android.content.Context;
import android.view.View;
import android.widget.DatePicker;

import java.util.Calendar;

public final class QrExpiryDateClickListener
    implements View.OnClickListener
{

    @Override
    public final void onClick (View view)
    {
        EventHandler handler = fragment;
        Context context = handler.requireContext();
        // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH, so the dialog opens on the
        // stored date.
        DatePickerDialog dialog = new DatePickerDialog(context, R.style.DatePickerDialogTheme, handler.getObbDir, handler.setSplashScreenMessageColor.get(1), handler.setSplashScreenMessageColor.get(2), handler.setSplashScreenMessageColor.get(5));
        dialog.getDatePicker().setMinDate(Calendar.getInstance().getTimeInMillis());
        // limit the latest selectable date to the expiry window
        if(handler.dispatchDisplayHint.expiryDays != null)
        {
            DatePicker datePicker = dialog.getDatePicker();
            // expiryDays counts today, so the last day is today plus expiryDays minus one: "30"
            // allows today through 29 days ahead. Non-numeric text makes parseInt throw
            // NumberFormatException.
            int i = Integer.parseInt(handler.dispatchDisplayHint.expiryDays);
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.DAY_OF_MONTH, i - 1);
            datePicker.setMaxDate(calendar.getTimeInMillis());
        }
        dialog.show();
    }

    private EventHandler fragment;


    public QrExpiryDateClickListener (EventHandler eventHandler)
    {
        fragment = eventHandler;
    }
}
