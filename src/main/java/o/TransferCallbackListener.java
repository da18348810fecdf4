/*
 * Handles the reply to a fee lookup. On success it records the account title, turns the numeric
 * fee into display text through a helper found by reflection, and shows a non-cancelable
 * confirmation sheet built from the form's fields. It then posts a form reset 100 ms later and
 * dismisses the progress dialog. On error it dismisses the dialog and turns the submit button back
 * on so the user can try again.
 */
package o;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

import app.ApiResponseObserver;
import app.ConfirmationFragment;
import core.ReflectionSupport;
import java.lang.reflect.Method;

import pk.ixrorix.com.ui.common.BaseActivity;

final class TransferCallbackListener extends ApiResponseObserver {
        private TransferFormActivity outer;
        private String accountId;
        private String mobileNumber;


        /**
         * outer is the form whose fields this callback reads and writes; accountId and
         * mobileNumber are copied into the request built on success.
         */
        TransferCallbackListener(TransferFormActivity outer, Activity activity, String accountId, String mobileNumber) {
            super( activity);
            this.outer = outer;
            this.accountId = accountId;
            this.mobileNumber = mobileNumber;
        }

        @Override
        public final void onSuccess(final Object obj, final String NET_DRIVER_ID) {
            // Every failure, including checked ones from reflection, is rethrown unchanged through
            // sneakyThrow.
            try {
            FeeResponse feeResponse = (FeeResponse) obj;

            TransferRequest transfer = new TransferRequest();

            transfer.payeeId = accountId;
            transfer.payerId = accountId;

            String amount = String.valueOf(feeResponse.transactionsFee.amount);

            transfer.amount = amount;
            transfer.mobileAccountNumber = mobileNumber;
            outer.accountTitle = feeResponse.transactionsFee.accountName;

            long transactionFee = feeResponse.transactionsFee.transactionFee;
            String fee;
            // the fee formatter is resolved reflectively and cached by key
            try {
                Object[] args = {transactionFee};
                // The fee formatter, a static method taking a long, is looked up by integer key
                // and resolved only on a cache miss, so later replies reuse it.
                Object method = ReflectionSupport.methodCache.get(-1486408287);
                if (method == null) {
                    method = ((Class) ReflectionSupport.resolveClass((char) TextUtils.indexOf("", ""),
                            View.getDefaultSize(0, 0) + 31, KeyEvent.normalizeMetaState(0) + 86))
                            .getMethod("dispatchDisplayHint", long.class);
                    ReflectionSupport.methodCache.put(-1486408287, method);
                }
                fee = (String) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                // Reflection wraps the target's own exception, so its cause is rethrown when
                // present and the raw exception only otherwise.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }


            ConfirmationFragment detailsDialog;

            // When a scheduled payment is being edited the sheet takes the live field texts and
            // the schedule id; otherwise it takes the values cached by the text watchers and no
            // id.
            if (outer.transferDetails != null) {
                detailsDialog = new ConfirmationFragment(outer, null, null, outer.cnicField.getText().toString(), outer.mobileField.getText().toString(),
                        outer.amountInput.getText().toString(), fee, outer.selectedKey, null, outer.accountTitle, outer.bankCode, null, null, outer.scheduleCheck, outer.amountField.getText().toString(), outer.fromDateIso, outer.toDateIso, outer.frequency, outer.transferDetails.id);
            } else {
                detailsDialog = new ConfirmationFragment(outer, null, null, outer.cnicValue, outer.mobileValue,
                        outer.amountValue, fee, outer.selectedKey, null, outer.accountTitle, outer.bankCode, null, null, outer.scheduleCheck, outer.amountText, outer.fromDateIso, outer.toDateIso, outer.frequency, null);
            }


            detailsDialog.setCancelable(false);
            detailsDialog.show(outer.getSupportFragmentManager(), detailsDialog.getTag());
            // Resets the form 100 ms after the sheet is shown.
            new Handler().postDelayed(new ResetFormTask(outer), 100L);
            BaseActivity.dismissProgressDialog();
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }

        }

        @Override
        public final void onError(ResponseMeta samplingResult) {
            BaseActivity.dismissProgressDialog();
            // Restores the enabled black state that updateSubmitState uses, undoing the disabled
            // state left from submission.
            Button submitButton = outer.submitButton;
            submitButton.setClickable(true);
            submitButton.setEnabled(true);

            final int SUBMIT_BUTTON_COLOR = 0xff232323;
            submitButton.setBackgroundColor(SUBMIT_BUTTON_COLOR);
        }

        /**
         * The unchecked cast is erased at runtime, so any Throwable leaves unwrapped; the
         * RuntimeException return type only lets callers write "throw sneakyThrow(t)".
         */
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
