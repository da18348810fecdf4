/*
 * Click handler that turns the fields of a performLowMemory record into a payment request and
 * hands it to the host activity. If the record carries an id, it builds a setImeActionLabel and
 * calls submitRequest; otherwise it builds a ScheduledPayment and calls submitReceiptRequest with
 * false. The amount string comes from a reflectively called static converter, and extra fields are
 * filled according to the runtime type of the record's dispatchDisplayHint, which is also the
 * activity that receives the request.
 */
package o;

import core.ReflectionSupport;
import pk.ixrorix.com.ui.common.BaseActivity;
import android.view.Gravity;
import android.view.View;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

public final class ScheduledPaymentClickListener implements View.OnClickListener {
    private performLowMemory target;

    @Override
    public final void onClick(View view) {
        try {
            performLowMemory data = this.target;

            // A non-null id decides between updating an existing entry and creating a new
            // schedule.
            if (data.setFingerprintResponse != null) {
                setImeActionLabel paymentRequest = new setImeActionLabel();
                paymentRequest.id = data.setFingerprintResponse;
                // The amount text is converted to a long and back to text, so the request always
                // carries a plain integer string.
                paymentRequest.amount = String.valueOf(getIpadBundleId(data.getObbDir));
                paymentRequest.scheduleName = data.setJailbroken;
                paymentRequest.frequency = data.setMaxEms;
                paymentRequest.menuCategoryId = String.valueOf(data.CrashlyticsBackgroundWorker4);
                paymentRequest.startDate = data.setChipIconTintResource;
                paymentRequest.expiryDate = data.CrashlyticsBackgroundWorker3;
                paymentRequest.reserveField2 = data.checkTaskCompleted;
                paymentRequest.reserveField3 = String.valueOf(data.setIpadBundleId);
                paymentRequest.reserveField5 = data.OptionalProviderExternalSyntheticLambda1;
                // The two type checks are independent; if dispatchDisplayHint matches both, the
                // getWindowManager block runs last and its reserveField1 value wins.
                if (data.dispatchDisplayHint instanceof getGcmSenderId) {
                    paymentRequest.amount = String.valueOf(getIpadBundleId(data.getObbDir));
                    paymentRequest.reserveField1 = data.cancel;
                }
                if (data.dispatchDisplayHint instanceof getWindowManager) {
                    paymentRequest.reserveField3 = String.valueOf(data.setIpadBundleId);
                    paymentRequest.reserveField1 = data.indexOfChild;
                    paymentRequest.reserveField5 = data.OptionalProviderExternalSyntheticLambda1;
                }
                // dispatchDisplayHint must also be a BaseActivity, or this cast
                // throws ClassCastException.
                BaseActivity host = (BaseActivity) data.dispatchDisplayHint;
                host.submitRequest(paymentRequest, data, data.dispatchDisplayHint);
            } else {
                ScheduledPayment schedule = new ScheduledPayment();
                schedule.scheduleName = data.setJailbroken;
                schedule.menuCategoryId = String.valueOf(data.CrashlyticsBackgroundWorker4);
                schedule.startDate = data.setChipIconTintResource;
                schedule.expiryDate = data.CrashlyticsBackgroundWorker3;
                schedule.frequency = data.setMaxEms;
                schedule.amount = String.valueOf(getIpadBundleId(data.getObbDir));
                schedule.reserveField2 = data.checkTaskCompleted;
                if (data.dispatchDisplayHint instanceof getGcmSenderId) {
                    // Unlike the id branch, this branch stores the value through String.valueOf,
                    // so a null becomes the text "null".
                    schedule.reserveField1 = String.valueOf(data.cancel);
                }
                if (data.dispatchDisplayHint instanceof getWindowManager) {
                    schedule.reserveField3 = String.valueOf(data.setIpadBundleId);
                    schedule.reserveField1 = data.indexOfChild;
                    schedule.reserveField5 = data.OptionalProviderExternalSyntheticLambda1;
                    // Only this branch sets reserveField6.
                    schedule.reserveField6 = String.valueOf(data.CrashlyticsBackgroundWorker2);
                }
                BaseActivity host = (BaseActivity) data.dispatchDisplayHint;
                host.submitReceiptRequest(schedule, data, data.dispatchDisplayHint, Boolean.FALSE);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public ScheduledPaymentClickListener(performLowMemory data) {
        this.target = data;
    }

    // Looks up the static setIpadBundleId(String) method reflectively, caching it, and unwraps invocation failures.
    private static long getIpadBundleId(String value) throws Throwable {
        // Key into the shared ReflectionSupport.methodCache; another lookup using the same key
        // would receive this Method.
        Integer methodKey = 1868145887;
        try {
            Object method = ReflectionSupport.methodCache.get(methodKey);
            // On the first call the class is resolved and the Method stored; later calls skip the
            // lookup.
            if (method == null) {
                method = ((Class) ReflectionSupport.resolveClass((char) View.MeasureSpec.getSize(0),
                        31 - Gravity.getAbsoluteGravity(0, 0),
                        ExpandableListView.getPackedPositionChild(0L) + 87))
                        .getMethod("setIpadBundleId", String.class);
                ReflectionSupport.methodCache.put(methodKey, method);
            }
            // The null receiver requires a static method, and the Long result is unboxed, so a
            // null return would throw NullPointerException.
            return (Long) ((Method) method).invoke(null, new Object[]{value});
        } catch (Throwable e) {
            // For an InvocationTargetException the cause is the converter's own exception, so
            // callers see that instead of the reflection wrapper; any other throwable with a cause
            // is replaced by its cause too.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        }
    }

    /**
     * The unchecked cast to T lets any Throwable escape a method that declares none, and the
     * RuntimeException return type lets callers write throw so the compiler treats the branch as
     * finished.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
