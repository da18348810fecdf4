/*
 * Opens a date picker for choosing a bill's end date, starting at the date held in the activity's
 * calendar. The earliest date allowed depends on whether the activity already holds a start date
 * string. Without one, the earliest date is tomorrow. With one, a method found by reflection turns
 * that string into a day offset, and the earliest date becomes today plus that offset plus one
 * day.
 */
package app;

import android.app.DatePickerDialog;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.DatePicker;

import core.ReflectionSupport;
import java.lang.reflect.Method;
import java.util.Calendar;

public final class BillEndDateClickListener implements View.OnClickListener {
    private BillPaymentFormActivity activity;

    public BillEndDateClickListener(BillPaymentFormActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        try {
            // The flag is set on the activity before the dialog is built, so it is already false
            // when the dialog later calls the activity's dateListener.
            this.activity.isStartDate = false;
            DatePickerDialog datePickerDialog = new DatePickerDialog(this.activity, R.style.DatePickerDialogTheme, this.activity.dateListener, this.activity.calendar.get(Calendar.YEAR), this.activity.calendar.get(Calendar.MONTH), this.activity.calendar.get(Calendar.DAY_OF_MONTH));
            if (this.activity.startDateString == null) {
                DatePicker datePicker = datePickerDialog.getDatePicker();
                Calendar instance = Calendar.getInstance();
                // Field 5 is Calendar.DATE, so this adds one day: on the 10th, the minimum becomes
                // the 11th.
                instance.add(5, 1);
                datePicker.setMinDate(instance.getTimeInMillis());
            } else {
                DatePicker datePicker2 = datePickerDialog.getDatePicker();
                long dayOffset;
                try {
                    Object[] args = {this.activity.startDateString};
                    // The Method is looked up once under this integer key and cached in the shared
                    // map, so later clicks skip the reflective lookup.
                    Object method = ReflectionSupport.methodCache.get(868653428);
                    if (method == null) {
                        method = ((Class) ReflectionSupport.resolveClass((char) TextUtils.getOffsetBefore("", 0),
                                (ViewConfiguration.getTouchSlop() >> 8) + 31,
                                (ViewConfiguration.getJumpTapTimeout() >> 16) + 86)).getMethod("cancel", String.class);
                        ReflectionSupport.methodCache.put(868653428, method);
                    }
                    // The method is static (null receiver), takes the start date string and
                    // returns a boxed Long.
                    dayOffset = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps an exception thrown inside the target, so the cause is
                    // rethrown to surface the real error.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Going through a String throws NumberFormatException if the offset does not fit
                // in an int.
                int intValue = Integer.valueOf(String.valueOf(dayOffset)).intValue();
                Calendar instance2 = Calendar.getInstance();
                // An offset of 3 sets the minimum date four days after today.
                instance2.add(5, intValue + 1);
                datePicker2.setMinDate(instance2.getTimeInMillis());
            }
            datePickerDialog.show();
        } catch (Throwable thrown) {
            // Any Throwable, checked or not, leaves onClick unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to T is erased, so checked exceptions pass without being declared; the
     * RuntimeException return type only lets callers write "throw".
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
