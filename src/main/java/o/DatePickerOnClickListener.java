/*
 * Opens a themed date picker when the view is clicked, seeded with the owner fragment's stored
 * Calendar date and reporting the pick to the owner's date-set listener. The earliest selectable
 * day is tomorrow. When the owner has a minDayOffset string, it is that many days after tomorrow
 * instead; the string is converted to a number by a static method looked up through reflection.
 * Any throwable, checked ones included, leaves onClick through sneakyThrow.
 */
package o;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.text.AndroidCharacter;
import android.view.View;
import android.widget.DatePicker;

import core.ReflectionSupport;
import java.lang.reflect.Method;
import java.util.Calendar;

public final class DatePickerOnClickListener implements View.OnClickListener {
    /**
     * Fragment that supplies the host activity, listener, initial date and offset string; it is
     * set only by the constructor.
     */
    private DateFormFragment owner;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        try {
            DateFormFragment owner = this.owner;
            owner.setSplashScreenMessageColor = false;
            Activity activity = owner.getObbDir;
            DatePickerDialog.OnDateSetListener onDateSetListener = owner.dispatchDisplayHint;
            // Calendar field 1 is YEAR and 2 is MONTH (zero-based, as DatePickerDialog expects),
            // so the dialog opens on the owner's stored date.
            int year = owner.setIpadBundleId.get(1);
            int month = owner.setIpadBundleId.get(2);
            Calendar calendar = owner.setIpadBundleId;
            DatePickerDialog datePickerDialog = new DatePickerDialog(activity, R.style.DatePickerDialogTheme, onDateSetListener, year, month, calendar.get(Calendar.DAY_OF_MONTH));
            if (owner.minDayOffset == null) {
                DatePicker datePicker = datePickerDialog.getDatePicker();
                Calendar instance = Calendar.getInstance();
                // Field 5 is DAY_OF_MONTH, so the minimum becomes this moment tomorrow and today
                // and earlier days are disabled.
                instance.add(5, 1);
                datePicker.setMinDate(instance.getTimeInMillis());
            } else {
                DatePicker datePicker2 = datePickerDialog.getDatePicker();
                String minDayOffset = owner.minDayOffset;
                long dayOffset;
                try {
                    Object[] args = {minDayOffset};
                    // The converter method is resolved reflectively once and cached
                    Object method = ReflectionSupport.methodCache.get(868653428);
                    if (method == null) {
                        char mirrorOffset = (char) (48 - AndroidCharacter.getMirror('0'));
                        int length = 31 - View.MeasureSpec.makeMeasureSpec(0, 0);
                        long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                        // The class comes from ReflectionSupport.resolveClass with three arguments
                        // computed at runtime. Its method named cancel taking a String is invoked
                        // with a null receiver, so it must be static, and it must return a Long
                        // for the cast below.
                        method = ((Class) ReflectionSupport.resolveClass(mirrorOffset, length,
                                87 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)))
                                .getMethod("cancel", String.class);
                        // Stored under the same key that is read above, so later clicks skip the
                        // lookup.
                        ReflectionSupport.methodCache.put(868653428, method);
                    }
                    dayOffset = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // A failure inside the invoked method arrives with the real exception as its
                    // cause; rethrowing that cause lets callers see the converter's own error.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Narrows the long by way of a String; a value outside the int range makes
                // Integer.valueOf throw NumberFormatException.
                int intValue = Integer.valueOf(String.valueOf(dayOffset)).intValue();
                Calendar instance2 = Calendar.getInstance();
                // Example: an offset of "3" adds 3 + 1 = 4 days, so the earliest selectable day is
                // four days from now.
                instance2.add(5, intValue + 1);
                datePicker2.setMinDate(instance2.getTimeInMillis());
            }
            datePickerDialog.show();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public DatePickerOnClickListener(DateFormFragment owner) {
        this.owner = owner;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
