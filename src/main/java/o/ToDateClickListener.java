/*
 * Opens the to-date picker of the transfer form when clicked. It cancels any pending task of the
 * activity, clears pickingFromDate so that the shared dateListener fills the to date, and starts
 * the dialog at the activity's calendar date. The earliest day that can be picked is tomorrow, or,
 * when minDateOffset is set, one day more than the day count that a reflectively looked-up method
 * returns for that string. Any throwable is rethrown unchanged, whether checked or not.
 */
package o;

import android.app.DatePickerDialog;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.DatePicker;

import core.ReflectionSupport;
import java.lang.reflect.Method;
import java.util.Calendar;

public final class ToDateClickListener implements View.OnClickListener {
    private TransferFormActivity holder;

    public ToDateClickListener(TransferFormActivity datePickerHolder) {
        this.holder = datePickerHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        try {
            TransferFormActivity datePickerHolder = this.holder;
            if (datePickerHolder.pendingTask != null) {
                datePickerHolder.pendingTask.cancel();
                datePickerHolder.pendingTask = null;
            }
            // dateListener serves both date fields, so this flag must be set before the dialog can
            // report a date.
            datePickerHolder.pickingFromDate = false;
            // 2132017486 is the dialog theme
            DatePickerDialog datePickerDialog = new DatePickerDialog(datePickerHolder, R.style.DatePickerDialogTheme, datePickerHolder.dateListener, datePickerHolder.calendar.get(Calendar.YEAR), datePickerHolder.calendar.get(Calendar.MONTH), datePickerHolder.calendar.get(Calendar.DAY_OF_MONTH));
            // With no offset, the minimum is today plus one day: picking on the 10th allows the
            // 11th onward.
            if (datePickerHolder.minDateOffset == null) {
                DatePicker datePicker = datePickerDialog.getDatePicker();
                Calendar calendar = Calendar.getInstance();
                // Calendar.add rolls over into the next month, so the 31st gives the 1st.
                calendar.add(Calendar.DAY_OF_MONTH, 1);
                datePicker.setMinDate(calendar.getTimeInMillis());
            } else {
                DatePicker datePicker2 = datePickerDialog.getDatePicker();
                String str = datePickerHolder.minDateOffset;
                long days;
                try {
                    // Looks up the parsing method reflectively and caches it
                    Object[] args = {str};
                    // The method is resolved once and kept in the shared cache under this key, and
                    // later clicks reuse it.
                    Object method = ReflectionSupport.methodCache.get(868653428);
                    if (method == null) {
                        method = ((Class) ReflectionSupport.resolveClass((char) (ViewConfiguration.getPressedStateDuration() >> 16), MotionEvent.axisFromString("") + 32, 86 - TextUtils.indexOf("", "", 0))).getMethod("cancel", String.class);
                        ReflectionSupport.methodCache.put(868653428, method);
                    }
                    // The method is static, so invoke gets null as the receiver; a null return
                    // fails while it is unboxed to long.
                    days = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // An InvocationTargetException wraps what the invoked method threw, so its
                    // cause is rethrown to surface that exception.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The day count passes through its decimal string into an int, so a value outside
                // int range throws NumberFormatException.
                int intValue = Integer.valueOf(String.valueOf(days)).intValue();
                Calendar calendar2 = Calendar.getInstance();
                // The minimum is offset plus one days from now: an offset of 2 on the 10th allows
                // the 13th onward.
                calendar2.add(Calendar.DAY_OF_MONTH, intValue + 1);
                datePicker2.setMinDate(calendar2.getTimeInMillis());
            }
            datePickerDialog.show();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the throwable leaves as it is; the RuntimeException
        // return type only lets callers write throw.
        throw (T) thrown;
    }
}
