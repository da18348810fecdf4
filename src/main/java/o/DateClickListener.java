/*
 * Opens a date picker for the transfer form when a view is clicked, seeded with the activity's
 * current calendar date and reporting the chosen date to the activity's date listener. Before
 * showing the dialog it cancels any pending task on the activity and clears its from-date flag. It
 * then sets the earliest selectable day: tomorrow when the activity has no minimum-date offset,
 * otherwise today plus a day count derived from that offset plus one. Any failure, checked or not,
 * is rethrown unchanged through sneakyThrow.
 */
package o;

import android.app.DatePickerDialog;
import android.graphics.Color;
import android.telephony.cdma.CdmaCellLocation;
import android.view.View;

import core.ReflectionSupport;
import java.lang.reflect.Method;
import java.util.Calendar;

public final class DateClickListener implements View.OnClickListener {

    private TransferFormActivity activity;

    public DateClickListener(final TransferFormActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        try {
            // The pending task is cancelled and its reference dropped before the dialog opens, so
            // a later click finds null and does not cancel it again.
            if (null != activity.pendingTask) {
                activity.pendingTask.cancel();
                activity.pendingTask = null;
            }
            activity.pickingFromDate = false;
            // Calendar.MONTH is zero-based, which is what DatePickerDialog expects, so the month
            // is passed on without adjustment.
            DatePickerDialog datePickerDialog =
                    new DatePickerDialog(activity, R.style.DatePickerDialogTheme,
                            activity.dateListener,
                            activity.calendar.get(Calendar.YEAR),
                            activity
                                    .calendar.get(Calendar.MONTH),
                            activity.calendar.get(Calendar.DAY_OF_MONTH));
            if (activity.minDateOffset == null) {
                // With no offset the minimum is tomorrow at the current time of day; for example,
                // on the 10th the first selectable day is the 11th.
                Calendar calendar = Calendar.getInstance();
                calendar.add(Calendar.DATE, 1);
                datePickerDialog.getDatePicker().setMinDate(calendar.getTimeInMillis());

            } else {
                // the day count is resolved reflectively; the looked-up method is cached by key
                long dayCount;
                try {
                    Object[] args = {activity.minDateOffset};
                    Object converter = ReflectionSupport.methodCache.get(868653428);
                    if (converter == null) {
                        char key = (char) Color.green(0);
                        int length = 31 - View.resolveSize(0, 0);
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        converter = ((Class) ReflectionSupport.resolveClass(key, length,
                                86 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1)))
                                .getMethod("cancel", String.class);
                        ReflectionSupport.methodCache.put(868653428, converter);
                    }
                    // The converter is invoked as a static method with the offset as its only
                    // argument, and its result is unboxed as a Long.
                    dayCount = (Long) ((Method) converter).invoke(null, args);
                } catch (Throwable e) {
                    // Reflective calls wrap the target's exception, so rethrowing the cause
                    // surfaces the converter's own exception rather than the wrapper.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The long count goes through text back to int, and Integer.valueOf throws
                // NumberFormatException if the value lies outside the int range.
                final String tempDate = String.valueOf(dayCount);

                Calendar calendar = Calendar.getInstance();

                int allowBackDays = Integer.valueOf(tempDate);
                // One extra day is added so that the range starts after the allowed count; for
                // example, a count of 3 on the 10th adds 4 days and makes the 14th the first
                // selectable day.
                int calTOMinDate = allowBackDays + 1;

                calendar.add(Calendar.DATE, calTOMinDate);
                datePickerDialog.getDatePicker().setMinDate(calendar.getTimeInMillis());
            }

            datePickerDialog.show();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }

    }

    /**
     * Rethrows any Throwable without declaring it: the cast to T is erased, so the original
     * exception propagates unchanged, and the RuntimeException return type only lets callers write
     * throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
