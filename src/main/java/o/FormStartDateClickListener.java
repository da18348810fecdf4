/*
 * Click handler for a form fragment's start-date field. When the fragment allows it, the handler
 * opens a date picker preset to the fragment's stored calendar date, with no date before tomorrow
 * selectable. It then clears a linked text view and greys out and disables a button.
 */
package o;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;

import java.util.Calendar;

public final class FormStartDateClickListener implements View.OnClickListener {
   private DateFormFragment state;

   @Override
   public final void onClick(View view) {
      DateFormFragment state = this.state;
      // The flag is set on every click, even when no dialog opens.
      state.setSplashScreenMessageColor = true;
      // The dialog opens only when setIconSize is null or the linked text view exists.
      if (state.setIconSize == null || state.CrashlyticsBackgroundWorker3 != null) {
         Activity activity = state.getObbDir;
         DatePickerDialog.OnDateSetListener listener = state.dispatchDisplayHint;
         // Fields 1 and 2 are Calendar.YEAR and Calendar.MONTH; the month is zero-based, as
         // DatePickerDialog expects.
         int year = state.setIpadBundleId.get(1);
         int month = state.setIpadBundleId.get(2);
         Calendar calendar = state.setIpadBundleId;
         DatePickerDialog dialog = new DatePickerDialog(activity, R.style.DatePickerDialogTheme, listener, year, month, calendar.get(Calendar.DAY_OF_MONTH));
         DatePicker datePicker = dialog.getDatePicker();
         // The earliest selectable date is tomorrow.
         Calendar tomorrow = Calendar.getInstance();
         // Field 5 is Calendar.DAY_OF_MONTH. Adding 1 rolls over the month and the year, so 31
         // December becomes 1 January.
         tomorrow.add(5, 1);
         // The minimum keeps the current time of day, one day ahead.
         datePicker.setMinDate(tomorrow.getTimeInMillis());
         dialog.show();
         state.CrashlyticsBackgroundWorker3.setText((CharSequence)null);
         state.cancel = false;
         if (!state.cancel) {
            View button = state.getDrawableState;
            state.getResources();
            button.setBackgroundColor(-2894893);
            // Disabling and removing clickability together stop further taps on the button.
            state.getDrawableState.setEnabled(false);
            state.getDrawableState.setClickable(false);
         }
      }

   }

   public FormStartDateClickListener(DateFormFragment state) {
      this.state = state;
   }
}
