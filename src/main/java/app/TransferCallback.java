/*
 * Handles an API response carrying a BankAccount for the transfer form. On success it turns the
 * account's transaction fee into a display string through a formatter that is looked up
 * reflectively, then opens a ConfirmationFragment filled from the form's fields, and finally
 * dismisses the shared progress dialog. An error only dismisses the progress dialog. Which branch
 * builds the dialog depends on whether the form holds an existing schedule (initialData): that
 * branch reads the amount and name live from the text fields and passes the schedule id, while the
 * other uses the form's cached amountText and nameText and passes a null id.
 */
package app;

import android.app.Activity;
import android.graphics.Color;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import core.ReflectionSupport;
import java.lang.reflect.Method;

import o.BankAccount;
import o.ScheduledPayment;
import o.ResponseMeta;
import pk.ixrorix.com.ui.common.BaseActivity;

/**
 * Keeps the form and host activity for building the dialog; baseActivity is only handed to the
 * superclass.
 */
public final class TransferCallback extends ApiResponseObserver {
    private TransferFormActivity form;
    private Activity hostActivity;

    public TransferCallback(TransferFormActivity form, Activity baseActivity, Activity hostActivity) {
        super(baseActivity);
        this.form = form;
        this.hostActivity = hostActivity;
    }

    @Override
    public final void onSuccess(Object detail, String message) {
        // The detail object must be BankAccount, otherwise the cast throws
        // ClassCastException.
        BankAccount context = (BankAccount) detail;
        ScheduledPayment data = form.initialData;
        // Stays "0" when the account reports no transactionFee, so the dialog still gets a fee
        // value.
        String fee = "0";
        ConfirmationFragment dialog;

        // initialData is non-null only when the form was opened with both the bank-account and
        // schedule extras and a schedule was selected.
        if (data != null) {
            String amount = form.amountField.getText().toString();
            if (context.transactionsFee.transactionFee != null) {
                // Runs outside the try, so a non-integer fee string such as "12.5" throws
                // NumberFormatException straight out of onSuccess.
                long parsedFee = Long.parseLong(context.transactionsFee.transactionFee);
                // The fee formatter is looked up reflectively once and cached by key.
                try {
                    // Both branches use the same key and method name, so whichever branch runs
                    // first fills the cache for the other.
                    Object method = ReflectionSupport.methodCache.get(1500722782);
                    if (method == null) {
                        method = ((Class) ReflectionSupport.resolveClass((char) TextUtils.indexOf("", "", 0, 0),
                                Color.argb(0, 0, 0, 0) + 31,
                                (android.os.Process.getThreadPriority(0) + 20 >> 6) + 86))
                                .getMethod("CrashlyticsBackgroundWorker3", long.class);
                        ReflectionSupport.methodCache.put(1500722782, method);
                    }
                    // The formatter is static, so it is invoked with a null receiver and the
                    // parsed fee is boxed to match the long parameter.
                    fee = (String) ((Method) method).invoke(null, parsedFee);
                } catch (Throwable e) {
                    throw rethrow(e);
                }
            }
            dialog = new ConfirmationFragment(hostActivity,
                    form.reference, form.transferKey, form.transferLabel, context.bankName, amount, fee,
                    context.bankAccountNumber, context.accountType, form.hasSchedule, form.nameField.getText().toString(), form.expiryIso, form.startIso, form.frequencyValue, form.initialData.id);
        } else {
            // amountText is refreshed by the form's onTextChanged; it stays null if no text change
            // has happened yet.
            String amount = form.amountText;
            if (context.transactionsFee.transactionFee != null) {
                long parsedFee = Long.parseLong(context.transactionsFee.transactionFee);
                try {
                    Object method = ReflectionSupport.methodCache.get(1500722782);
                    if (method == null) {
                        char c = (char) (android.os.Process.myPid() >> 22);
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        method = ((Class) ReflectionSupport.resolveClass(c,
                                (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 31,
                                (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 85))
                                .getMethod("CrashlyticsBackgroundWorker3", long.class);
                        ReflectionSupport.methodCache.put(1500722782, method);
                    }
                    fee = (String) ((Method) method).invoke(null, parsedFee);
                } catch (Throwable e) {
                    throw rethrow(e);
                }
            }
            dialog = new ConfirmationFragment(hostActivity,
                    form.reference, form.transferKey, form.transferLabel, context.bankName, amount, fee,
                    context.bankAccountNumber, context.accountType, form.hasSchedule, form.nameText, form.expiryIso, form.startIso, form.frequencyValue, null);
        }

        // Not cancellable, so a back press or a touch outside does not dismiss it.
        dialog.setCancelable(false);
        // hostActivity must be a BaseActivity, otherwise this cast throws.
        dialog.show(((BaseActivity) hostActivity).getSupportFragmentManager(), dialog.getTag());
        // The progress dialog is removed only after the confirmation has been shown.
        BaseActivity.dismissProgressDialog();
    }

    @Override
    public final void onError(ResponseMeta error) {
        // Nothing else is reported here; the user just sees the progress dialog go away.
        BaseActivity.dismissProgressDialog();
    }

    // Throws the cause of a failed reflective call (or the failure itself) without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // A failed Method.invoke wraps the target's exception in InvocationTargetException, so the
        // cause is the exception the helper actually threw.
        Throwable cause = thrown.getCause();
        // T is inferred as RuntimeException at each call site, so checked causes escape without
        // being declared; the RuntimeException return type lets callers write "throw rethrow(e)"
        // to end the branch.
        throw (T) (cause != null ? cause : thrown);
    }
}
