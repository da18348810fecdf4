/*
 * Opens a date picker dialog on click, seeded with the activity's calendar date and reporting to
 * the activity's date-set listener. Before that, it cancels any pending cancellation signal the
 * activity holds and clears its start-date flag. The earliest selectable day is tomorrow. When the
 * activity has minimum-delay text, it is that count plus one days ahead instead, with the count
 * obtained through a reflectively resolved static method.
 */
package app;

import android.app.DatePickerDialog;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.DatePicker;

import core.ReflectionSupport;
import java.lang.reflect.Method;
import java.util.Calendar;

public final class DatePickerClickListener implements View.OnClickListener {
    /**
     * The activity whose fields are read and updated on every click; the constructor sets it.
     */
    private PaymentFormActivity holder;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        try {
            PaymentFormActivity activity = this.holder;
            // Cancelling and nulling the signal stops an earlier operation from running on while
            // the dialog is open; a later click then finds null and skips this.
            android.os.CancellationSignal pendingTask = activity.cancelable;
            if (pendingTask != null) {
                pendingTask.cancel();
                activity.cancelable = null;
            }
            activity.pickingStartDate = false;
            DatePickerDialog.OnDateSetListener onDateSetListener = activity.dateSetListener;
            DatePickerDialog datePickerDialog = new DatePickerDialog(activity, R.style.DatePickerDialogTheme, onDateSetListener, activity.calendar.get(Calendar.YEAR), activity.calendar.get(Calendar.MONTH), activity.calendar.get(Calendar.DAY_OF_MONTH));
            if (activity.minDelayText == null) {
                DatePicker datePicker = datePickerDialog.getDatePicker();
                Calendar instance = Calendar.getInstance();
                // Field 5 is Calendar.DATE, so the minimum is one day after now: a click on the
                // 10th allows the 11th onward.
                instance.add(5, 1);
                datePicker.setMinDate(instance.getTimeInMillis());
            } else {
                DatePicker datePicker2 = datePickerDialog.getDatePicker();
                String minDelayText = activity.minDelayText;
                char windowTouchSlop = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
                try {
                    Object[] args = {minDelayText};
                    // Lookups are cached under a fixed key, so class resolution and getMethod run
                    // only when the cache has no entry.
                    Object method = ReflectionSupport.methodCache.get(868653428);
                    if (method == null) {
                        method = ((Class) ReflectionSupport.resolveClass(windowTouchSlop, 31 - makeMeasureSpec, 86 - View.MeasureSpec.getMode(0))).getMethod("cancel", String.class);
                        ReflectionSupport.methodCache.put(868653428, method);
                    }
                    // The invoked method must return a Long, which is converted to an int through
                    // its decimal string, so a value outside int range throws
                    // NumberFormatException. A result of 3 sets the minimum 4 days ahead.
                    int intValue = Integer.valueOf(String.valueOf(((Long) ((Method) method).invoke(null, args)).longValue())).intValue();
                    Calendar instance2 = Calendar.getInstance();
                    instance2.add(5, intValue + 1);
                    datePicker2.setMinDate(instance2.getTimeInMillis());
                } catch (Throwable t) {
                    // Reflective invoke wraps the target's exceptions, so the cause is rethrown
                    // when present to surface the original error.
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
            }
            datePickerDialog.show();
        } catch (Throwable thrown) {
            // Any failure, checked or not, leaves onClick unwrapped and no dialog is shown.
            throw sneakyThrow(thrown);
        }
    }

    public DatePickerClickListener(PaymentFormActivity activity) {
        this.holder = activity;
    }

    // Rethrows any throwable, checked or not, without wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
