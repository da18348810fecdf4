/*
 * Handles the submit click on a ScheduleFragment by building a ScheduledPayment from the
 * fragment's fields and passing it to the host PaymentActivity. Clicks less than 500 ms after the
 * activity's lastEventTime are dropped, and each accepted click restarts the idle timer. When the
 * fragment has a scheduleId, the request carries that id and goes to submitRequest. Otherwise a
 * schedule without an id goes to submitReceiptRequest with Boolean.FALSE. In both branches a
 * reflectively resolved static method, cached under the same key, turns the amount string into a
 * long, which is then written back as a string.
 */
package app;

import app.MainApplication;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import core.ReflectionSupport;
import java.lang.reflect.Method;

import pk.ixrorix.com.ui.common.BaseActivity;
import o.ScheduledPayment;

public final class ScheduleSubmitClickListener implements View.OnClickListener {
    /**
     * The fragment supplies every field of the request, and its activity receives the submission.
     */
    private ScheduleFragment fragment;

    public ScheduleSubmitClickListener(ScheduleFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        try {
            // The cast throws ClassCastException unless activity is a PaymentActivity, and the outer
            // catch passes that exception on unchanged.
            BaseActivity baseActivity = (PaymentActivity) this.fragment.activity;
            // ignore repeated clicks within 500 ms
            if (SystemClock.elapsedRealtime() - baseActivity.lastEventTime < 500) {
                return;
            }
            // The time is stamped only after the check passes, so rapid clicks are measured from
            // the last accepted one: after an accepted click at 0 ms, a click at 300 ms is dropped
            // and a click at 600 ms goes through.
            baseActivity.lastEventTime = SystemClock.elapsedRealtime();
            // Marks the app as active and restarts idle tracking from this click; the static stop
            // runs before the host's start.
            if (this.fragment.getActivity() instanceof PaymentActivity) {
                PaymentActivity hostActivity = (PaymentActivity) this.fragment.getActivity();
                MainApplication.setIdle(false);
                PaymentActivity.stopIdleTimer();
                hostActivity.startIdleTimer();
            }
            // A non-null scheduleId selects the branch that copies the id into the request,
            // submits through submitRequest and returns; a null id falls through to
            // submitReceiptRequest.
            if (this.fragment.scheduleId != null) {
                ScheduledPayment request = new ScheduledPayment();
                request.id = this.fragment.scheduleId;
                request.scheduleName = this.fragment.scheduleName;
                request.frequency = this.fragment.frequency;
                // menuCategoryId is sent as text through String.valueOf, so 12 becomes "12".
                request.menuCategoryId = String.valueOf(this.fragment.menuCategoryId);
                request.startDate = this.fragment.startDate;
                request.expiryDate = this.fragment.expiryDate;
                request.reserveField1 = this.fragment.reserveField1;
                request.reserveField2 = this.fragment.reserveField2;
                long amountValue;
                // the amount is converted by a method resolved through reflection
                try {
                    Object[] args = {this.fragment.amount};
                    // The same cache key is used in the other branch, so whichever branch runs
                    // first resolves the method and both reuse it.
                    Object method = ReflectionSupport.methodCache.get(1868145887);
                    if (method == null) {
                        char c = (char) KeyEvent.getDeadChar(0, 0);
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        float complexToFloat = TypedValue.complexToFloat(0);
                        method = ((Class) ReflectionSupport.resolveClass(c,
                                (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 31,
                                (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 86))
                                .getMethod("setIpadBundleId", String.class);
                        ReflectionSupport.methodCache.put(1868145887, method);
                    }
                    // Invoked with a null target and the amount string; the result is unboxed from
                    // Long, so a null return would throw NullPointerException.
                    amountValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Unwraps the reflective wrapper so the converter's own exception, not the
                    // wrapper, reaches the outer catch.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The long goes back to text, so 1500 becomes "1500".
                request.amount = String.valueOf(amountValue);
                // reserveField3 goes through String.valueOf, while reserveField1 and reserveField2
                // are copied as they are.
                request.reserveField3 = String.valueOf(this.fragment.reserveField3);
                PaymentActivity mainActivity = (PaymentActivity) this.fragment.activity;
                ScheduleFragment scheduleFragment = this.fragment;
                mainActivity.submitRequest(request, scheduleFragment, scheduleFragment.activity);
                return;
            }
            // Without a scheduleId, the new schedule has no id set; the same fields are copied in
            // a different order, which does not change the result.
            ScheduledPayment schedule = new ScheduledPayment();
            schedule.scheduleName = this.fragment.scheduleName;
            schedule.frequency = this.fragment.frequency;
            schedule.startDate = this.fragment.startDate;
            schedule.menuCategoryId = String.valueOf(this.fragment.menuCategoryId);
            schedule.expiryDate = this.fragment.expiryDate;
            long amountValue;
            // the amount is converted by a method resolved through reflection
            try {
                Object[] args = {this.fragment.amount};
                Object method = ReflectionSupport.methodCache.get(1868145887);
                if (method == null) {
                    method = ((Class) ReflectionSupport.resolveClass((char) (ViewConfiguration.getMaximumDrawingCacheSize()
                            >> 24), TextUtils.lastIndexOf("", '0', 0) + 32,
                            (ViewConfiguration.getPressedStateDuration() >> 16) + 86))
                            .getMethod("setIpadBundleId", String.class);
                    ReflectionSupport.methodCache.put(1868145887, method);
                }
                // The converter is invoked with a null target, as in the id branch, and the same
                // Long unboxing applies.
                amountValue = (Long) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            schedule.amount = String.valueOf(amountValue);
            schedule.reserveField1 = this.fragment.reserveField1;
            schedule.reserveField2 = this.fragment.reserveField2;
            schedule.reserveField3 = String.valueOf(this.fragment.reserveField3);
            PaymentActivity receiptActivity = (PaymentActivity) this.fragment.activity;
            ScheduleFragment receiptFragment = this.fragment;
            // Unlike the id branch, this path passes an extra Boolean.FALSE and uses
            // submitReceiptRequest; nothing runs after the submission.
            receiptActivity.submitReceiptRequest(schedule, receiptFragment, receiptFragment.activity, Boolean.FALSE);
        } catch (Throwable thrown) {
            // Every throwable, including a reflective cause rethrown above or a ClassCastException
            // from the activity cast, leaves onClick through rethrow without wrapping.
            throw rethrow(thrown);
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At run time the cast to T is erased, so thrown propagates with its own type and no value
        // is ever returned.
        throw (T) thrown;
    }
}
