/*
 * Handles the answer to a transfer title lookup made for BankTransferActivity. onSuccess builds a
 * TransferRequest, formats the amount and fee through reflectively resolved methods, copies
 * payeeTitle into the activity, and opens a non-cancellable confirmation sheet filled from the
 * activity's fields. It then posts PostConfirmationRunnable 100 ms later and closes the progress
 * dialog. onError closes the progress dialog and turns the submit button back on so the user can
 * retry.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.graphics.ImageFormat;
import android.os.Handler;
import android.os.Process;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.ExpandableListView;

import app.ApiResponseObserver;
import app.ConfirmationFragment;
import core.ReflectionSupport;
import java.lang.reflect.Method;

import pk.ixrorix.com.ui.common.BaseActivity;

final class TransferResponseCallback extends ApiResponseObserver {
    /**
     * The activity whose fields this callback reads and whose payeeTitle and button it changes.
     */
    private BankTransferActivity listener;
    /**
     * Used as both payee id and payer id of the request.
     */
    private String targetId;

    TransferResponseCallback(BankTransferActivity listener, Activity activity, String targetId) {
        super(activity);
        this.listener = listener;
        this.targetId = targetId;
    }

    @Override
    public final void onSuccess(Object object, String bvsToken) {
        String amountToTransfer;
        String feeAmount;
        String bankAccount;


        // The response object must be an IbftTitleResponse, or the cast throws ClassCastException.
        IbftTitleResponse response = (IbftTitleResponse) object;


        TransferRequest transferRequest = new TransferRequest();
        transferRequest.payeeId = targetId;
        transferRequest.payerId = targetId;

        // parseLong throws NumberFormatException when the response amount is not a whole number.
        long amountValue = Long.parseLong(response.amount);
        try {
            Object method = ReflectionSupport.methodCache.get(-936918129);
            if (method == null) {
                long elapsedCpuTime = Process.getElapsedCpuTime();
                method = ((Class<?>) ReflectionSupport.resolveClass((char) (1
                        - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                        ExpandableListView.getPackedPositionChild(0L) + 32, ImageFormat.getBitsPerPixel(0) + 87))
                        .getMethod("getDrawableState", long.class);
                ReflectionSupport.methodCache.put(-936918129, method);
            }
            amountToTransfer = (String) ((Method) method).invoke(null, amountValue);
        } catch (Throwable e) {
            throw rethrowCause(e);
        }
        transferRequest.amount = amountToTransfer;

        AppPreferences preferenceStore;
        try {
            Object method = ReflectionSupport.methodCache.get(1458385675);
            if (method == null) {
                char classKey = (char) TextUtils.indexOf("", "", 0, 0);
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                method = ((Class<?>) ReflectionSupport.resolveClass(classKey,
                        (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 30,
                        86 - ExpandableListView.getPackedPositionGroup(0L)))
                        .getMethod("getDrawableState", Context.class);
                ReflectionSupport.methodCache.put(1458385675, method);
            }
            // Invoked with the activity as Context; the result supplies the stored mobile number
            // below.
            preferenceStore = (AppPreferences) ((Method) method).invoke(null, listener);
        } catch (Throwable e) {
            throw rethrowCause(e);
        }

        // Falls back to "" when no "prefMobile" value is stored.
        bankAccount = preferenceStore.preferences.getString("prefMobile", "");
        transferRequest.mobileAccountNumber = bankAccount;




        // Set before the sheet is built, so the payeeTitle arguments passed below already hold the
        // response's title.
        listener.payeeTitle = response.payeeTitle;

        long fee = response.feeAmount;
        try {
            Object method = ReflectionSupport.methodCache.get(-1486408287);
            if (method == null) {
                char classKey = (char) Gravity.getAbsoluteGravity(0, 0);
                int classOffset = KeyEvent.normalizeMetaState(0) + 31;
                long uptimeMillis = SystemClock.uptimeMillis();
                method = ((Class<?>) ReflectionSupport.resolveClass(classKey, classOffset,
                        87 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)))
                        .getMethod("dispatchDisplayHint", long.class);
                ReflectionSupport.methodCache.put(-1486408287, method);
            }
            feeAmount = (String) ((Method) method).invoke(null, fee);
        } catch (Throwable e) {
            throw rethrowCause(e);
        }


        ConfirmationFragment dialog;
        // An edited schedule takes the amount and schedule name from field text, the bank id and
        // name from reserveField2 and reserveField3, and passes the schedule id; a new transfer
        // uses the activity's cached amount, bankId, bankName and scheduleName with a null id.
        if (listener.transferDetails != null) {
            // Payer and payee ids are computed the same way: from the mobile field for
            // otherBankAccount, otherwise from the account field.
            String payerId = listener.accountType.equalsIgnoreCase("otherBankAccount")
                    ? listener.mobileField.getText().toString()
                    : listener.accountNumberField.getText().toString();
            String payeeId = listener.accountType.equalsIgnoreCase("otherBankAccount")
                    ? listener.mobileField.getText().toString()
                    : listener.accountNumberField.getText().toString();

            dialog = new ConfirmationFragment(listener, response.payeeTitle, payerId, null, payeeId,
                    listener.amountField.getText().toString(), feeAmount, listener.bankKey,
                    listener.transferDetails.reserveField2, listener.payeeTitle, listener.accountTitle,
                    listener.transferDetails.reserveField3, listener.accountType, listener.isSchedule,
                    listener.scheduleNameField.getText().toString(), listener.startDate, listener.endDate,
                    listener.frequency, listener.transferDetails.id);
        } else {
            String payerId = listener.accountType.equalsIgnoreCase("otherBankAccount")
                    ? listener.mobileField.getText().toString()
                    : listener.accountNumberField.getText().toString();
            String payeeId = listener.accountType.equalsIgnoreCase("otherBankAccount")
                    ? listener.mobileField.getText().toString()
                    : listener.accountNumberField.getText().toString();
            dialog = new ConfirmationFragment(listener, response.payeeTitle, payerId, null, payeeId,
                    listener.amount, feeAmount, listener.bankKey, listener.bankId, listener.payeeTitle,
                    listener.accountTitle, listener.bankName, listener.accountType, listener.isSchedule,
                    listener.scheduleName, listener.startDate, listener.endDate, listener.frequency, null);
        }
        // The sheet cannot be dismissed by back press or an outside tap.
        dialog.setCancelable(false);
        dialog.show(listener.getSupportFragmentManager(), dialog.getTag());


        // Handler() binds to the calling thread's Looper, so onSuccess must run on a thread that
        // has one.
        new Handler().postDelayed(new PostConfirmationRunnable(this.listener), 100L);


        BaseActivity.dismissProgressDialog();
    }

    @Override
    public final void onError(ResponseMeta errorResponse) {
        // Re-enables submit with the same colour that updateSubmitButton uses, so a failed lookup
        // can be retried.
        BaseActivity.dismissProgressDialog();
        Button submitButton = this.listener.submitButton;
        submitButton.setClickable(true);
        submitButton.setEnabled(true);
        submitButton.setBackgroundColor(-14474461);
    }

    // Rethrows the underlying cause of a failed reflective call, or the failure itself when it has none.
    private static RuntimeException rethrowCause(Throwable error) {
        Throwable cause = error.getCause();
        return sneakyThrow(cause != null ? cause : error);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
