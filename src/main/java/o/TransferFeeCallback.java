/*
 * Handles the reply to the transfer fee request for MoneyTransferIBFTandOtherFormActivity. On
 * success it closes the progress dialog, takes the account name from the reply, formats the fee
 * and shows a non-cancellable ConfirmationFragment built from the activity's fields. On error it
 * closes the dialog and turns the submit button back on so the user can try again.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import app.ApiResponseObserver;
import app.ConfirmationFragment;
import core.ReflectionSupport;
import java.lang.reflect.Method;

import pk.ixrorix.com.ui.common.BaseActivity;

final class TransferFeeCallback extends ApiResponseObserver {
    /**
     * Mobile number captured when the callback is created.
     */
    private String mobile;
    private MoneyTransferIBFTandOtherFormActivity owner;

    TransferFeeCallback(MoneyTransferIBFTandOtherFormActivity owner, Activity mContext, String mobile) {
        super(mContext);
        this.owner = owner;
        this.mobile = mobile;
    }

    @Override
    public final void onSuccess(Object result, String token) {
        BaseActivity.dismissProgressDialog();
        // The reply is assumed to be a FeeResponse; any other type fails with ClassCastException.
        FeeResponse feeResponse = (FeeResponse) result;
        TransferRequest bean = new TransferRequest();
        // The same mobile number fills both payee and payer, and the amount comes from the fee
        // reply.
        bean.payeeId = mobile;
        bean.payerId = mobile;
        bean.amount = String.valueOf(feeResponse.transactionsFee.amount);

        AppPreferences preferences;
        try {
            // Obtains the preferences object through a cached static method that takes a Context;
            // an absent prefMobile gives an empty string.
            Object[] args = {owner};
            Object method = ReflectionSupport.methodCache.get(1458385675);
            if (method == null) {
                method = ((Class) ReflectionSupport.resolveClass((char) (ViewConfiguration.getJumpTapTimeout() >> 16),
                        31 - Color.green(0), TextUtils.indexOf("", '0', 0, 0) + 87))
                        .getMethod("getDrawableState", Context.class);
                ReflectionSupport.methodCache.put(1458385675, method);
            }
            preferences = (AppPreferences) ((Method) method).invoke(null, args);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw rethrow(cause != null ? cause : e);
        }
        bean.mobileAccountNumber = preferences.preferences.getString("prefMobile", "");
        // Stored on the activity so the confirmation sheet shows the name returned by the fee
        // reply.
        owner.accountName = feeResponse.transactionsFee.accountName;

        String transFee;
        try {
            // Formats the long transactionFee into display text through a cached static method.
            Object[] args = {feeResponse.transactionsFee.transactionFee};
            Object method = ReflectionSupport.methodCache.get(-1486408287);
            if (method == null) {
                char c = (char) Color.green(0);
                int offset = 31 - View.resolveSizeAndState(0, 0, 0);
                long uptimeMillis = SystemClock.uptimeMillis();
                method = ((Class) ReflectionSupport.resolveClass(c, offset,
                        (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 85))
                        .getMethod("dispatchDisplayHint", long.class);
                ReflectionSupport.methodCache.put(-1486408287, method);
            }
            transFee = (String) ((Method) method).invoke(null, args);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw rethrow(cause != null ? cause : e);
        }

        ConfirmationFragment dialog;
        // Editing a schedule reads the current field texts and passes the schedule's id; a new
        // transfer uses the values the watchers cached and passes null as the id.
        if (owner.details != null) {
            dialog = new ConfirmationFragment(owner, null, null, null,
                    owner.mobileAccountNo.getText().toString(),
                    owner.amountEdit.getText().toString(),
                    transFee, owner.accountKey, null, owner.accountName, owner.transferPurpose,
                    null, null, owner.scheduleCheck,
                    owner.editSchedule.getText().toString(),
                    owner.StartDate, owner.ExpiryDate, owner.frequency, owner.details.id);
        } else {
            dialog = new ConfirmationFragment(owner, null, null, null,
                    owner.mobileNumber, owner.amount,
                    transFee, owner.accountKey, null, owner.accountName, owner.transferPurpose,
                    null, null, owner.scheduleCheck, owner.schedule,
                    owner.StartDate, owner.ExpiryDate, owner.frequency, null);
        }
        // Not cancellable, so the sheet closes only through its own buttons.
        dialog.setCancelable(false);
        dialog.show(owner.getSupportFragmentManager(), dialog.getTag());
        // Runs AfterDialogTask 100 ms after the sheet is shown.
        Handler handler = new Handler();
        handler.postDelayed(new AfterDialogTask(
                owner), 100);
    }

    @Override
    public final void onError(ResponseMeta response) {
        BaseActivity.dismissProgressDialog();
        owner.btnSubmit.setClickable(true);
        owner.btnSubmit.setEnabled(true);
        owner.btnSubmit.setBackgroundColor(0xFF232323);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
