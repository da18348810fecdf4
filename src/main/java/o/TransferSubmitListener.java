/*
 * Click handler for a transfer form's submit button; it builds a TransferRequest from saved
 * preferences and form fields and sends it to a fee lookup. A tap is handled only when at least
 * 500 ms have passed since the activity's last recorded event. It then shows a progress dialog,
 * disables the button, and fetches preferences, a conversion and the API service through static
 * methods found by reflection and cached by integer key. The request is subscribed on a background
 * scheduler, and its result goes to a TransferCallbackListener. Any throwable is rethrown
 * unchanged.
 */
package o;

import core.ReflectionSupport;
import o.AppPreferences;
import android.content.Context;
import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;

import java.lang.reflect.Method;

public final class TransferSubmitListener implements View.OnClickListener {
    private TransferFormActivity activity;

    public TransferSubmitListener(TransferFormActivity transferFormActivity) {
        this.activity = transferFormActivity;
    }

    @Override
    public final void onClick(View view) {
        try {
            TransferFormActivity transferFormActivity = this.activity;
            // ignore taps that come within 500 ms of the previous one
            if (android.os.SystemClock.elapsedRealtime() - transferFormActivity.lastEventTime >= 500L) {
                // The timestamp is updated before any work starts, so a repeat tap during setup
                // falls inside the 500 ms window and is ignored.
                transferFormActivity.lastEventTime = android.os.SystemClock.elapsedRealtime();
                TransferFormActivity.showProgressDialog(transferFormActivity);
                Button button = this.activity.submitButton;
                // Both clickable and enabled are switched off and the background is repainted with
                // a fixed color; nothing in this method turns them back on.
                button.setClickable(false);
                button.setEnabled(false);
                button.setBackgroundColor(-2894893);
                AppPreferences customerPreferences;
                try {
                    Object[] args = {transferFormActivity};
                    // The Method is looked up only when absent from ReflectionSupport.methodCache
                    // under this key, then stored and reused on later clicks. It is a public
                    // getDrawableState(Context) on a class returned by resolveClass.
                    Object method = ReflectionSupport.methodCache.get(1458385675);
                    if (method == null) {
                        method = ((Class) ReflectionSupport.resolveClass((char) (-1 - TextUtils.indexOf("", '0', 0)),
                                31 - (ViewConfiguration.getEdgeSlop() >> 16), ImageFormat.getBitsPerPixel(0) + 87))
                                .getMethod("getDrawableState", Context.class);
                        ReflectionSupport.methodCache.put(1458385675, method);
                    }
                    // Invoked with a null receiver, so the method is static; the activity is its
                    // argument and the result is cast to AppPreferences.
                    customerPreferences = (AppPreferences) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps exceptions thrown by the invoked method in
                    // InvocationTargetException. Rethrowing the cause surfaces the method's own
                    // exception, while other failures, such as a missing method, are rethrown as
                    // they are.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // A missing customer ID becomes an empty string, which is later used as both payer
                // and payee ID.
                String string = customerPreferences.preferences.getString("PREF_BASE_CUSTOMER_ID", "");
                AppPreferences mobilePreferences;
                try {
                    Object[] args = {transferFormActivity};
                    // The first block has just cached a Method under this same key, so this lookup
                    // finds it and the same method runs again.
                    Object method = ReflectionSupport.methodCache.get(1458385675);
                    if (method == null) {
                        char c = (char) (android.os.Process.myTid() >> 22);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        method = ((Class) ReflectionSupport.resolveClass(c,
                                32 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                85 - TextUtils.indexOf("", '0'))).getMethod("getDrawableState", Context.class);
                        ReflectionSupport.methodCache.put(1458385675, method);
                    }
                    mobilePreferences = (AppPreferences) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Mobile number saved under prefMobile, or empty when absent.
                String string2 = mobilePreferences.preferences.getString("prefMobile", "");
                TransferRequest transferRequest = new TransferRequest();
                transferRequest.mobileNumber = string2;
                transferRequest.mobileAccountNumber = this.activity.mobileValue;
                transferRequest.cnic = this.activity.cnicValue;
                String amountInput = this.activity.amountValue;
                long amount;
                try {
                    Object[] args = {amountInput};
                    // A static setIpadBundleId(String) is resolved and cached the same way. It
                    // receives the form's amount text, and its result is cast to Long and unboxed,
                    // so a null result throws NullPointerException.
                    Object method = ReflectionSupport.methodCache.get(1868145887);
                    if (method == null) {
                        method = ((Class) ReflectionSupport.resolveClass((char) TextUtils.getOffsetAfter("", 0),
                                31 - (ViewConfiguration.getScrollBarSize() >> 8), 86 - View.resolveSize(0, 0)))
                                .getMethod("setIpadBundleId", String.class);
                        ReflectionSupport.methodCache.put(1868145887, method);
                    }
                    amount = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The long is written back as decimal text; a result of 1500 becomes "1500".
                transferRequest.amount = new StringBuilder().append(amount).toString();
                transferRequest.payerId = string;
                transferRequest.payeeId = string;
                // transferFlag is the inverse of isOtherBank: false for another bank, true
                // otherwise.
                if (this.activity.isOtherBank) {
                    transferRequest.transferFlag = false;
                } else {
                    transferRequest.transferFlag = true;
                }
                CompositeDisposable resultHandler = this.activity.disposables;
                ApiService apiService;
                try {
                    Object[] args = {transferFormActivity};
                    // Two cached reflective steps: a static getObbDir(Context) returns an object
                    // for the activity. A no-argument getObbDir on that object then yields the
                    // ApiService.
                    Object method = ReflectionSupport.methodCache.get(1512912866);
                    if (method == null) {
                        float complexToFloat = TypedValue.complexToFloat(0);
                        float complexToFloat2 = TypedValue.complexToFloat(0);
                        method = ((Class) ReflectionSupport.resolveClass((char) (complexToFloat > 0.0F ? 1
                                : complexToFloat == 0.0F ? 0 : -1),
                                (complexToFloat2 > 0.0F ? 1 : complexToFloat2 == 0.0F ? 0 : -1) + 48,
                                (ViewConfiguration.getDoubleTapTimeout() >> 16) + 20))
                                .getMethod("getObbDir", Context.class);
                        ReflectionSupport.methodCache.put(1512912866, method);
                    }
                    Object component = ((Method) method).invoke(null, args);
                    Object accessor = ReflectionSupport.methodCache.get(-1440637462);
                    if (accessor == null) {
                        accessor = ((Class) ReflectionSupport.resolveClass((char) TextUtils.indexOf("", "", 0),
                                48 - (android.os.Process.myTid() >> 22), MotionEvent.axisFromString("") + 21))
                                .getMethod("getObbDir", (Class[]) null);
                        ReflectionSupport.methodCache.put(-1440637462, accessor);
                    }
                    apiService = (ApiService) ((Method) accessor).invoke(component, (Object[]) null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                getNotification request = apiService.getTransactionsFee(transferRequest);
                TaskScheduler scheduler = SchedulerProvider.background();
                // A null background scheduler fails fast with NullPointerException, before
                // anything is subscribed or added to the disposables.
                if (scheduler == null) {
                    throw new NullPointerException("scheduler is null");
                }
                // The request is subscribed on the background scheduler and observed on the
                // scheduler returned by setSplashScreenMessageColor. The callback receives the
                // activity twice, plus the customer ID and mobile number, and the returned handle
                // is kept in the activity's disposables.
                resultHandler.add((AndroidExecutorsUIThreadExecutor) new SubscribeOnSource<>(request, scheduler).observeOn(GifImageView.setSplashScreenMessageColor()).subscribe(new TransferCallbackListener(this.activity, this.activity, string, string2)));
            }
        } catch (Throwable t) {
            // Lets the checked throwables rethrown above escape onClick, which declares none,
            // without wrapping them.
            throw sneakyThrow(t);
        }
    }

    /**
     * The cast to T, inferred by the caller as RuntimeException, makes the compiler accept
     * throwing any Throwable. The method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
