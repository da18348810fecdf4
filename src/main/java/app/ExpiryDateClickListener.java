/*
 * Opens the expiry date picker of TransferFormActivity at the activity's calendar date and sets
 * the earliest date that may be chosen. With no days offset the earliest date is tomorrow. With an
 * offset, the offset string is passed to a static method found through reflection, which returns a
 * day count, and the earliest date is that count plus one day ahead. The chosen date goes to the
 * activity's date listener.
 */
package app;

import android.app.DatePickerDialog;
import android.media.AudioTrack;
import android.view.KeyEvent;
import android.view.View;
import android.widget.DatePicker;

import core.ReflectionSupport;
import java.lang.reflect.Method;
import java.util.Calendar;

public final class ExpiryDateClickListener implements View.OnClickListener {
    private TransferFormActivity host;

    public ExpiryDateClickListener(TransferFormActivity controller) {
        this.host = controller;
    }

    @Override
    public final void onClick(View view) {
        try {
            TransferFormActivity controller = this.host;
            // Set as soon as the field is tapped, before the user picks a date or cancels.
            controller.expiryPicked = true;
            DatePickerDialog datePickerDialog = new DatePickerDialog(controller, R.style.DatePickerDialogTheme, controller.dateSetListener, controller.calendar.get(Calendar.YEAR), controller.calendar.get(Calendar.MONTH), controller.calendar.get(Calendar.DAY_OF_MONTH));
            if (controller.daysOffset == null) {
                DatePicker datePicker = datePickerDialog.getDatePicker();
                Calendar instance = Calendar.getInstance();
                // Field 5 is DAY_OF_MONTH, so on the 10th the earliest date is the 11th.
                instance.add(5, 1);
                datePicker.setMinDate(instance.getTimeInMillis());
            } else {
                DatePicker datePicker2 = datePickerDialog.getDatePicker();
                String daysOffset = controller.daysOffset;
                long days;
                try {
                    Object[] args = {daysOffset};
                    // the resolved method is cached after the first lookup
                    Object method = ReflectionSupport.methodCache.get(868653428);
                    if (method == null) {
                        char c = (char) KeyEvent.normalizeMetaState(0);
                        float minVolume = AudioTrack.getMinVolume();
                        method = ((Class) ReflectionSupport.resolveClass(c, 31 - (minVolume > 0.0f ? 1 : minVolume == 0.0f ? 0 : -1), (android.os.Process.myTid() >> 22) + 86)).getMethod("cancel", String.class);
                        ReflectionSupport.methodCache.put(868653428, method);
                    }
                    days = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable error) {
                    // A reflective call wraps the method's own exception, so its cause is rethrown
                    // in place of the wrapper.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
                Calendar instance2 = Calendar.getInstance();
                // The day count plus one: with a count of 3 on the 10th, the earliest date is the
                // 14th.
                instance2.add(5, Integer.valueOf(String.valueOf(days)).intValue() + 1);
                datePicker2.setMinDate(instance2.getTimeInMillis());
            }
            datePickerDialog.show();
        } catch (Throwable thrown) {
            // Any throwable leaves onClick unchanged, though OnClickListener declares none.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
