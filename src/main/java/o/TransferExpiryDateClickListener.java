/*
 * Opens a date picker on a money-transfer form with the start-date flag cleared. It first cancels
 * any pending cancellation signal held by the activity. The picker starts at the activity's
 * calendar date and reports the selection to the activity's date listener. When dayOffsetText is
 * null, the earliest selectable date is tomorrow. Otherwise that text is converted by a
 * reflectively found static method, and the earliest date becomes today plus the offset plus one
 * day.
 */
package o;

import android.app.DatePickerDialog;
import android.graphics.ImageFormat;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.DatePicker;

import core.ReflectionSupport;
import java.lang.reflect.Method;
import java.util.Calendar;

public final class TransferExpiryDateClickListener implements View.OnClickListener {
    private MoneyTransferIBFTandOtherFormActivity activity;

    public TransferExpiryDateClickListener(MoneyTransferIBFTandOtherFormActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        try {
            MoneyTransferIBFTandOtherFormActivity activity = this.activity;
            android.os.CancellationSignal pendingTask = activity.pendingTask;
            // Cancels the pending signal and clears it, so a later tap does not cancel it twice.
            if (pendingTask != null) {
                pendingTask.cancel();
                activity.pendingTask = null;
            }
            activity.selectingStartDate = false;
            // Calendar.MONTH is zero-based, which matches the month argument of DatePickerDialog.
            DatePickerDialog datePickerDialog = new DatePickerDialog(activity, R.style.DatePickerDialogTheme, activity.date, activity.myCalendar.get(Calendar.YEAR), activity.myCalendar.get(Calendar.MONTH), activity.myCalendar.get(Calendar.DAY_OF_MONTH));
            if (activity.dayOffsetText == null) {
                DatePicker datePicker = datePickerDialog.getDatePicker();
                Calendar calendar = Calendar.getInstance();
                // The minimum is this time tomorrow. From the 10th, the 11th is the earliest
                // selectable day.
                calendar.add(Calendar.DAY_OF_MONTH, 1);
                datePicker.setMinDate(calendar.getTimeInMillis());
            } else {
                DatePicker datePicker2 = datePickerDialog.getDatePicker();
                String str = activity.dayOffsetText;
                long dayOffset;
                // The parser is resolved reflectively and cached by key.
                try {
                    Object[] args = {str};
                    // A static String-to-Long method, cached under its own key after the first
                    // lookup.
                    Object method = ReflectionSupport.methodCache.get(868653428);
                    if (method == null) {
                        char c = (char) (-1 - ImageFormat.getBitsPerPixel(0));
                        long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                        method = ((Class) ReflectionSupport.resolveClass(c,
                                (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 30,
                                (ViewConfiguration.getPressedStateDuration() >> 16) + 86))
                                .getMethod("cancel", String.class);
                        ReflectionSupport.methodCache.put(868653428, method);
                    }
                    // Unboxing throws if the method returns null.
                    dayOffset = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Rethrows the method's own exception when the invocation wrapped it.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The long goes through a string to an int, so an offset outside the int range
                // throws NumberFormatException. An offset of 3 makes the earliest day four days
                // from today.
                int intValue = Integer.valueOf(String.valueOf(dayOffset)).intValue();
                Calendar calendar2 = Calendar.getInstance();
                calendar2.add(Calendar.DAY_OF_MONTH, intValue + 1);
                datePicker2.setMinDate(calendar2.getTimeInMillis());
            }
            datePickerDialog.show();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The erased cast rethrows any throwable unchanged from onClick.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
