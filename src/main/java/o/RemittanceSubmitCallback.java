/*
 * Handles the response to the remittance submission. On success, when both the response and the
 * activity's verification bean are present, it gathers the category, a timeout value, the EDD
 * flag, the bean and the activity's amount. It formats the amount through a static method looked
 * up by reflection, then shows a non-cancelable OtpDialogFragment with these values. Errors are
 * only logged, and both paths first dismiss the progress dialog.
 */
package o;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import app.ApiResponseObserver;
import core.ReflectionSupport;
import java.lang.reflect.Method;

import pk.ixrorix.com.ui.common.BaseActivity;
import pk.ixrorix.com.util.AppLifecycleObserver;

final class RemittanceSubmitCallback extends ApiResponseObserver {

    private RemittanceFormActivity owner;

    RemittanceSubmitCallback(RemittanceFormActivity owner, Activity activity) {
        super(activity);
        this.owner = owner;
    }

    @Override
    public final void onSuccess(Object object, String str) {

        BaseActivity.dismissProgressDialog();

        ProcessTransactionResponse response = (ProcessTransactionResponse) object;
        RemittanceFormActivity e = owner;
        if (response != null && e.responseBean != null) {
            String categoryName = owner.categoryName;
            // The response's otpTimeout, narrowed to int, is passed as the dialog's fpRequired
            // argument.
            Integer fpRequired = response.processTransactionResponseBean.otpTimeout.intValue();
            boolean edd = owner.eddScreen;
            app.RemittanceDetails irResponseBean = owner.responseBean;
            // This is the fee the activity read from its intent in onCreate, and unboxing it needs
            // a non-null value.
            long amount = e.amount.longValue();
            String remittanceRequestAmount;
            // the amount is formatted through a reflectively resolved and cached method
            try {
                // The long is boxed into the arguments array. The Method object is cached under a
                // fixed key, so the lookup runs only when the cache has no entry.
                Object[] args = {amount};
                Object formatMethod = ReflectionSupport.methodCache.get(-1486408287);
                if (formatMethod == null) {
                    char typeSeed = (char) View.MeasureSpec.getMode(0);
                    long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                    formatMethod = ((Class<?>) ReflectionSupport.resolveClass(typeSeed,
                            32 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                            86 - TextUtils.getOffsetBefore("", 0))).getMethod("dispatchDisplayHint", long.class);
                    ReflectionSupport.methodCache.put(-1486408287, formatMethod);
                }
                remittanceRequestAmount = (String) ((Method) formatMethod).invoke(null, args);
            } catch (Throwable thrown) {
                // An exception from inside the invoked method arrives wrapped, so its cause is
                // rethrown unchecked; otherwise the lookup failure itself is rethrown.
                Throwable cause = thrown.getCause();
                if (cause != null) {
                    throw sneakyThrow(cause);
                }
                throw sneakyThrow(thrown);
            }
            OtpDialogFragment otpDialog = new OtpDialogFragment(e, categoryName, fpRequired, edd, irResponseBean, remittanceRequestAmount);

            // Because the dialog is not cancelable, a back press or an outside tap does not
            // dismiss it.
            otpDialog.setCancelable(false);
            // getTag is still null before the fragment is added, so the dialog is shown without a
            // tag.
            otpDialog.show(owner.getSupportFragmentManager(), otpDialog.getTag());
        }
    }

    @Override
    public final void onError(ResponseMeta errorMessage) {
        BaseActivity.dismissProgressDialog();
        Log.d(AppLifecycleObserver.TAG, "onFailure: " + errorMessage);
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Never returns normally; the return type only lets callers write "throw
        // sneakyThrow(...)".
        throw (T) thrown;
    }

}
