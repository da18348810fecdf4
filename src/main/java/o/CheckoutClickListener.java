/*
 * Handles a tap on the payment fragment's pay button, either resuming a locked flow or starting a
 * new payment. When the fragment is not locked, a 500 ms debounce stored on the hosting activity
 * filters repeat taps. The button is then disabled, a progress dialog is shown and a
 * PaymentRequest is built from fragment fields. A PaymentService is fetched through two cached
 * reflective methods. Its createPayment result is observed on the scheduler from GifImageView and
 * subscribed on the background scheduler, with a PaymentObserver receiving the outcome and the
 * subscription kept by the activity.
 */
package o;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import core.ReflectionSupport;
import java.lang.reflect.Method;

import pk.ixrorix.com.ui.common.BaseActivity;

public final class CheckoutClickListener implements View.OnClickListener {
    /**
     * Fragment whose lock state, pending task, button and order fields drive every click; it is
     * set in the constructor and never reassigned here.
     */
    private PaymentFragment fragment;

    public CheckoutClickListener(PaymentFragment paymentFragment) {
        this.fragment = paymentFragment;
    }

    @Override
    public final void onClick(View view) {
        try {
            // A locked fragment never starts a new payment: a pending task is completed first,
            // otherwise the flow is retried.
            if (this.fragment.isLocked) {
                if (this.fragment.pendingTask != null) {
                    this.fragment.completeTask();
                } else {
                    this.fragment.onRetry();
                }
            } else {
                final PaymentFragment paymentFragment = this.fragment;
                final Activity activity = (Activity) paymentFragment.getActivity();
                // Ignores clicks within 500 ms of the last handled one
                if (SystemClock.elapsedRealtime() - activity.lastEventTime >= 500L) {
                    // The timestamp lives on the activity, so the window is shared by anything
                    // writing lastEventTime there; e.g. a tap at 10400 after one at 10000 is
                    // dropped, while one at 10500 proceeds.
                    activity.lastEventTime = SystemClock.elapsedRealtime();
                    paymentFragment.prepareSubmit();
                    // The button is turned off both as clickable and as enabled, so it stops
                    // accepting taps from this point.
                    paymentFragment.payButton.setClickable(false);
                    paymentFragment.payButton.setEnabled(false);
                    paymentFragment.payButton.setBackgroundColor(-2894893);
                    BaseActivity.showProgressDialog(activity);
                    PaymentRequest paymentRequest = new PaymentRequest();
                    // bundleId is sent as its decimal string, orderId fills payeeMsisdn and the
                    // channel is the fixed code "20".
                    paymentRequest.bundleId = String.valueOf(paymentFragment.bundleId);
                    paymentRequest.orderChannel = "20";
                    paymentRequest.payeeMsisdn = paymentFragment.orderId;
                    PaymentService paymentService;
                    // Obtains the service through cached reflective lookups
                    try {
                        Object[] args = {activity};
                        // Each Method is resolved once and cached under its integer key in
                        // ReflectionSupport.methodCache, so later clicks reuse it instead of
                        // calling resolveClass and getMethod again.
                        Object componentGetter = ReflectionSupport.methodCache.get(1512912866);
                        if (componentGetter == null) {
                            componentGetter = ((Class) ReflectionSupport.resolveClass((char) View.getDefaultSize(0, 0),
                                    TextUtils.getOffsetAfter("", 0) + 48, ImageFormat.getBitsPerPixel(0) + 21))
                                    .getMethod("getObbDir", Context.class);
                            ReflectionSupport.methodCache.put(1512912866, componentGetter);
                        }
                        // Invoked with a null receiver, so the first method is static; it takes
                        // the activity as its Context argument and returns the object the second
                        // method is called on.
                        Object component = ((Method) componentGetter).invoke(null, args);
                        Object serviceGetter = ReflectionSupport.methodCache.get(-1440637462);
                        if (serviceGetter == null) {
                            serviceGetter = ((Class) ReflectionSupport.resolveClass((char) Color.red(0),
                                    47 - android.os.Process.getGidForName(""),
                                    20 - (ViewConfiguration.getKeyRepeatTimeout() >> 16))).getMethod("getObbDir", null);
                            ReflectionSupport.methodCache.put(-1440637462, serviceGetter);
                        }
                        // The second method takes no parameters and is called on that object; its
                        // result is cast to PaymentService, so any other return type fails here
                        // with ClassCastException.
                        paymentService = (PaymentService) ((Method) serviceGetter).invoke(component, null);
                    } catch (Throwable e) {
                        // Method.invoke wraps what the target throws in InvocationTargetException;
                        // rethrowing the cause surfaces the real exception, while lookup errors
                        // without a cause are rethrown as they are.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    PaymentSource<Payment> createPayment = paymentService.createPayment(paymentRequest);
                    TaskScheduler mainThread = GifImageView.setSplashScreenMessageColor();
                    // A null scheduler ends in NullPointerException after the button has already
                    // been disabled and the dialog shown.
                    if (mainThread != null) {
                        // observeOn sets where PaymentObserver callbacks run and subscribeOn where
                        // the createPayment work starts; the returned handle is added to the
                        // activity's subscriber collection.
                        activity.subscriber.add((AndroidExecutorsUIThreadExecutor) createPayment.observeOn(mainThread).subscribeOn(SchedulerProvider.background()).subscribe(new PaymentObserver(paymentFragment, activity, activity)));
                        return;
                    }
                    throw new NullPointerException("scheduler is null");
                }
            }
        } catch (Throwable throwable) {
            // Checked exceptions from the reflective calls leave onClick unchanged through
            // sneakyThrow instead of being wrapped.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The cast to T is erased at runtime, so any Throwable is rethrown as it is while the compiler
     * treats it as unchecked; the RuntimeException return type only lets callers write throw
     * sneakyThrow(...), because the method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
