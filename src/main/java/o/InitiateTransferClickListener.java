/*
 * Click handler for the own-account transfer form. After a 500 ms debounce it shows a progress
 * dialog, builds an AccountTransferRequest and sends it through ApiService.initiateTransfer on a
 * background scheduler, with results going to a TransferCallback built from the activity. Three
 * values are obtained by reflection in a fixed order: the preference store for the activity, the
 * amount as a long, and the ApiService from a provider and getter pair. A failed reflective step
 * stores its throwable and leaves the labeled block. The throwable's cause, or the throwable
 * itself, is then rethrown unchecked.
 */
package o;

import pk.ixrorix.com.ui.common.BaseActivity;
import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import core.ReflectionSupport;
import java.lang.reflect.Method;

// The own-account transfer form of the app package; o.TransferFormActivity is another screen.
import app.TransferCallback;
import app.TransferFormActivity;

public final class InitiateTransferClickListener implements View.OnClickListener {
    /**
     * The form activity supplies the request values and the lastEventTime that the debounce reads
     * and writes.
     */
    private TransferFormActivity activity;

    public InitiateTransferClickListener(TransferFormActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        try {
            TransferFormActivity activity = this.activity;
            // ignore clicks repeated within 500 ms
            if (SystemClock.elapsedRealtime() - activity.lastEventTime >= 500) {
                // The time is stamped before any work. For example, after a stamp at 10,000 a tap
                // at 10,300 is ignored, and a tap at 10,600 proceeds and stores 10,600.
                activity.lastEventTime = SystemClock.elapsedRealtime();
                TransferFormActivity.showProgressDialog(activity);
                Throwable e;
                // methods are resolved reflectively once and cached by key
                calls: {
                    AppPreferences preferenceStore;
                    try {
                        Object[] args = {activity};
                        // The key 1458385675 is also used for this lookup in
                        // TransferFeeClickListener, so whichever listener runs first fills the
                        // entry and the other reuses it without resolving.
                        Object method = ReflectionSupport.methodCache.get(1458385675);
                        if (method == null) {
                            method = ((Class) ReflectionSupport.resolveClass((char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0)),
                                    31 - KeyEvent.keyCodeFromString(""), 86 - Color.alpha(0)))
                                    .getMethod("getDrawableState", Context.class);
                            ReflectionSupport.methodCache.put(1458385675, method);
                        }
                        // The method is invoked statically with the activity as its only argument,
                        // and the result is cast to AppPreferences.
                        preferenceStore = (AppPreferences) ((Method) method).invoke(null, args);
                    } catch (Throwable e1) {
                        e = e1;
                        break calls;
                    }
                    // A missing preference yields an empty customer id, and the request is still
                    // built and sent with it.
                    String string = preferenceStore.preferences.getString("PREF_BASE_CUSTOMER_ID", "");
                    AccountTransferRequest request = new AccountTransferRequest();
                    String amount = activity.amountText;
                    long longValue;
                    try {
                        Object[] args = {amount};
                        Object method = ReflectionSupport.methodCache.get(1868145887);
                        if (method == null) {
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            float complexToFloat = TypedValue.complexToFloat(0);
                            method = ((Class) ReflectionSupport.resolveClass((char) ((elapsedRealtime < 0L ? -1
                                    : elapsedRealtime == 0L ? 0 : 1) - 1),
                                    (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 31,
                                    86 - TextUtils.indexOf("", "", 0))).getMethod("setIpadBundleId", String.class);
                            ReflectionSupport.methodCache.put(1868145887, method);
                        }
                        // The boxed Long is unboxed here, so a null result throws
                        // NullPointerException inside the try and is handled like any other
                        // reflective failure.
                        longValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e1) {
                        e = e1;
                        break calls;
                    }
                    request.usecaseId = activity.transferKey;
                    // Payer and payee are both the same stored customer id.
                    request.payerId = string;
                    request.payeeId = string;
                    request.amount = longValue;
                    // transferFlag is sent as the inverse of disableTransfer, so disableTransfer
                    // true yields transferFlag false.
                    if (activity.disableTransfer) {
                        request.transferFlag = false;
                    } else {
                        request.transferFlag = true;
                    }
                    CompositeDisposable subscriptions = ((BaseActivity) activity).disposables;
                    ApiService service;
                    try {
                        Object[] args = {activity};
                        Object method = ReflectionSupport.methodCache.get(1512912866);
                        if (method == null) {
                            char c = (char) KeyEvent.keyCodeFromString("");
                            int i = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 48;
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            method = ((Class) ReflectionSupport.resolveClass(c, i,
                                    (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 19))
                                    .getMethod("getObbDir", Context.class);
                            ReflectionSupport.methodCache.put(1512912866, method);
                        }
                        // The first method returns a provider object for the activity. The second
                        // is a no-argument method of the same name on another resolved class; it
                        // is invoked on that provider to obtain the ApiService.
                        Object provider = ((Method) method).invoke(null, args);
                        Object getter = ReflectionSupport.methodCache.get(-1440637462);
                        if (getter == null) {
                            getter = ((Class) ReflectionSupport.resolveClass((char) TextUtils.indexOf("", "", 0),
                                    47 - TextUtils.indexOf("", '0'),
                                    20 - (ViewConfiguration.getLongPressTimeout() >> 16))).getMethod("getObbDir", null);
                            ReflectionSupport.methodCache.put(-1440637462, getter);
                        }
                        service = (ApiService) ((Method) getter).invoke(provider, null);
                    } catch (Throwable e1) {
                        e = e1;
                        break calls;
                    }
                    getNotification call = service.initiateTransfer(request);
                    // The background scheduler is checked for null before use, because the
                    // subscription cannot be built without it.
                    TaskScheduler scheduler = SchedulerProvider.background();
                    if (scheduler != null) {
                        // Work is subscribed on the background scheduler and observed on the
                        // scheduler returned by GifImageView.setSplashScreenMessageColor(). The
                        // disposable goes into the activity's container, and the activity fills
                        // all three TransferCallback arguments.
                        subscriptions.add((AndroidExecutorsUIThreadExecutor) new SubscribeOnSource<>(call, scheduler).observeOn(GifImageView.setSplashScreenMessageColor()).subscribe(new TransferCallback(activity, activity, activity)));
                        return;
                    }
                    // This throw is outside every inner try, so it goes straight to the outer
                    // catch and not through the cause unwrapping below.
                    throw new NullPointerException("scheduler is null");
                }
                // Reflective invocation wraps a target's exception in an
                // InvocationTargetException, so the cause is rethrown when present to surface the
                // original error.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable throwable) {
            // Every throwable, checked or not, leaves onClick through sneakyThrow without being
            // wrapped.
            throw sneakyThrow(throwable);
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as is. The
        // RuntimeException return type only lets callers write throw; the method never returns
        // normally.
        throw (T) thrown;
    }
}
