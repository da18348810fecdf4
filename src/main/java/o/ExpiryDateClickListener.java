/*
 * Opens the expiry-date picker for the bill payment form or the bank transfer form, whichever
 * constructor was used. Each click cancels the host's pending task, clears its start-date flag and
 * shows a DatePickerDialog on the host's calendar with its dateSetListener. The earliest date is
 * tomorrow. For a bank form with a minDayOffset, it is tomorrow plus a day count parsed through a
 * reflectively resolved, cached method. Failures in the bank branch leave onClick unchanged,
 * without being declared.
 */
package o;

import android.app.DatePickerDialog;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.DatePicker;

import core.ReflectionSupport;
import java.lang.reflect.Method;
import java.util.Calendar;

public final class ExpiryDateClickListener implements View.OnClickListener {
    /**
     * Set only by the first constructor; it stays null when the listener is built for the bill
     * form.
     */
    private BankTransferActivity host;

    /**
     * Set only by the second constructor; onClick checks it first, so a non-null value selects the
     * bill branch.
     */
    private BillPaymentActivity billActivity;

    public ExpiryDateClickListener(BankTransferActivity host) {
        this.host = host;
    }

    public ExpiryDateClickListener(BillPaymentActivity billActivity) {
        this.billActivity = billActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        if (this.billActivity != null) {
            // The bill form has no day offset: the earliest date is tomorrow.
            BillPaymentActivity bill = this.billActivity;
            // Cancels and drops any request still pending on the bill form before the picker
            // opens, so no earlier request stays attached to it.
            if (bill.pendingRequest != null) {
                bill.pendingRequest.cancel();
                bill.pendingRequest = null;
            }
            // Clears the bill form's start-date flag before the dialog opens, so the pick that
            // follows is not marked as a start date.
            bill.isSelectingStartDate = false;
            DatePickerDialog dialog = new DatePickerDialog(bill, R.style.DatePickerDialogTheme, bill.dateSetListener, bill.calendar.get(Calendar.YEAR), bill.calendar.get(Calendar.MONTH), bill.calendar.get(Calendar.DAY_OF_MONTH));
            Calendar minDate = Calendar.getInstance();
            minDate.add(5, 1);
            // With today being 10 March, every day before 11 March is disabled in the picker.
            dialog.getDatePicker().setMinDate(minDate.getTimeInMillis());
            dialog.show();
            return;
        }
        try {
            BankTransferActivity host = this.host;
            // Same as the bill branch: a task still pending on the bank form is cancelled and the
            // field cleared before a new pick.
            if (host.dateTask != null) {
                this.host.dateTask.cancel();
                this.host.dateTask = null;
            }
            this.host.isStartDate = false;
            DatePickerDialog datePickerDialog = new DatePickerDialog(this.host, R.style.DatePickerDialogTheme, this.host.dateSetListener, this.host.calendar.get(Calendar.YEAR), this.host.calendar.get(Calendar.MONTH), this.host.calendar.get(Calendar.DAY_OF_MONTH));
            // Without an offset the rule matches the bill form: the earliest date is tomorrow.
            if (this.host.minDayOffset == null) {
                DatePicker datePicker = datePickerDialog.getDatePicker();
                Calendar calendar = Calendar.getInstance();
                calendar.add(Calendar.DAY_OF_MONTH, 1);
                datePicker.setMinDate(calendar.getTimeInMillis());
            } else {
                DatePicker datePicker = datePickerDialog.getDatePicker();
                String offsetText = this.host.minDayOffset;
                long offset;
                try {
                    Object[] args = {offsetText};
                    // The parser method is resolved reflectively once and then cached.
                    Object parser = ReflectionSupport.methodCache.get(868653428);
                    // On first use the class is looked up through ReflectionSupport and its
                    // cancel(String) method is stored under the same key, so later clicks skip the
                    // lookup.
                    if (parser == null) {
                        char key = (char) Drawable.resolveOpacity(0, 0);
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        parser = ((Class) ReflectionSupport.resolveClass(key, (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 30, (ViewConfiguration.getScrollDefaultDelay() >> 16) + 86)).getMethod("cancel", String.class);
                        ReflectionSupport.methodCache.put(868653428, parser);
                    }
                    // The null receiver means the method must be static; its result is unboxed as
                    // a Long.
                    offset = (Long) ((Method) parser).invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps what the invoked method throws, so the cause is rethrown
                    // when there is one; the outer catch passes it on.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The long goes through its decimal string into an int; a value outside the int
                // range throws NumberFormatException, which the outer catch rethrows.
                int intValue = Integer.valueOf(String.valueOf(offset)).intValue();
                Calendar calendar = Calendar.getInstance();
                // The offset counts from tomorrow: an offset of 3 on 10 March makes 14 March the
                // earliest date.
                calendar.add(Calendar.DAY_OF_MONTH, intValue + 1);
                datePicker.setMinDate(calendar.getTimeInMillis());
            }
            datePickerDialog.show();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as it is; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
