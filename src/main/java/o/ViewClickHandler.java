/*
 * Handles a click on the form by sending an account request, at most once per 500 ms. It puts the
 * saved mobile number into the request, obtains the account API, and subscribes to the call on a
 * background scheduler, observing on a second scheduler and delivering results to FormActivity$2.
 * The preference store and the API both come from methods looked up by reflection and cached by
 * key. Any failure is rethrown unchecked, and the cause of a reflective failure is preferred when
 * present.
 */
package o;

import android.content.Context;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import core.ReflectionSupport;
import java.lang.reflect.Method;

public final class ViewClickHandler implements View.OnClickListener {
    private FormActivity activity;

    @Override
    public final void onClick(View view) {
        try {
            FormActivity activity = this.activity;
            // Clicks that arrive less than 500 ms after the last accepted one are ignored. For
            // example, if the last accepted click was at 1000 and a click comes at 1300, the gap
            // is 300 and nothing happens; a click at 1500 gives 500 and proceeds.
            if (SystemClock.elapsedRealtime() - activity.lastEventTime >= 500) {
                activity.lastEventTime = SystemClock.elapsedRealtime();
                FormActivity.beforeRequest(activity);
                AccountRequest request = new AccountRequest();
                Throwable error;
                // A reflective failure breaks out of this block with error set, so no request is
                // sent.
                resolve: {
                    AppPreferences store;
                    // Resolve the preference store through a cached reflective lookup
                    try {
                        Object[] args = {activity};
                        // The method is looked up only when the cache has no entry for this key;
                        // later clicks reuse the cached method.
                        Object method = ReflectionSupport.methodCache.get(1458385675);
                        if (method == null) {
                            float length = PointF.length(0.0F, 0.0F);
                            method = ((Class) ReflectionSupport.resolveClass((char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                    (ViewConfiguration.getTouchSlop() >> 8) + 31,
                                    (android.os.Process.myTid() >> 22) + 86))
                                    .getMethod("getDrawableState", Context.class);
                            ReflectionSupport.methodCache.put(1458385675, method);
                        }
                        // The method is invoked statically, so the receiver is null.
                        store = (AppPreferences) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break resolve;
                    }
                    // A missing preference gives an empty account number rather than null.
                    request.accountNumber = store.preferences.getString("prefMobile", "");
                    CompositeDisposable disposables = activity.disposables;
                    AccountApi api;
                    // Resolve the API through the component obtained for this context
                    try {
                        Object[] args = {activity};
                        Object method = ReflectionSupport.methodCache.get(1512912866);
                        if (method == null) {
                            method = ((Class) ReflectionSupport.resolveClass((char) KeyEvent.keyCodeFromString(""),
                                    48 - (ViewConfiguration.getScrollBarSize() >> 8),
                                    TextUtils.lastIndexOf("", '0', 0, 0) + 21)).getMethod("getObbDir", Context.class);
                            ReflectionSupport.methodCache.put(1512912866, method);
                        }
                        // Two steps: a static call returns a component, then an instance getter on
                        // that component returns the API.
                        Object component = ((Method) method).invoke(null, args);
                        Object getter = ReflectionSupport.methodCache.get(-1440637462);
                        if (getter == null) {
                            getter = ((Class) ReflectionSupport.resolveClass((char) (android.os.Process.myTid() >> 22),
                                    (ViewConfiguration.getPressedStateDuration() >> 16) + 48,
                                    20 - (android.os.Process.myPid() >> 22))).getMethod("getObbDir", null);
                            ReflectionSupport.methodCache.put(-1440637462, getter);
                        }
                        api = (AccountApi) ((Method) getter).invoke(component, null);
                    } catch (Throwable e) {
                        error = e;
                        break resolve;
                    }
                    getNotification single = api.requestAccount(request);
                    TaskScheduler scheduler = SchedulerProvider.background();
                    // Fails early with a clear message instead of a later null dereference inside
                    // the subscription.
                    if (scheduler == null) {
                        throw new NullPointerException("scheduler is null");
                    }
                    // The subscription is added to the activity's disposables so it is tracked
                    // together with the activity's other work.
                    disposables.add((AndroidExecutorsUIThreadExecutor) new SubscribeOnSource<>(single,
                            scheduler).observeOn(GifImageView.setSplashScreenMessageColor())
                            .subscribe(new FormActivity$2(activity, activity)));
                    // On success this returns here and skips the error handling below.
                    return;
                }
                // Method.invoke wraps exceptions thrown by the target in
                // InvocationTargetException, so the underlying cause is thrown when one exists.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
        } catch (Throwable thrown) {
            // Checked throwables leave onClick unchanged, even though onClick cannot declare them.
            throw rethrow(thrown);
        }
    }

    public ViewClickHandler(FormActivity activity) {
        this.activity = activity;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable escapes as it is; the return type
        // only lets callers write throw.
        throw (T) thrown;
    }
}
