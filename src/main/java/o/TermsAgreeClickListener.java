/*
 * Handles a click on a TermsConditionsActivity. Clicks less than 500 ms after the last accepted
 * one are ignored. Otherwise a progress dialog is shown and an isSonyDevice source is obtained
 * through two methods found by reflection. The source's cancel is called with a new PlainRequest,
 * and the result is subscribed on a background scheduler with a TermsNavigationCallback. The
 * subscription goes into the activity's disposables.
 */
package o;

import android.content.Context;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import pk.ixrorix.com.ui.common.BaseActivity;
import android.view.ViewConfiguration;

import core.ReflectionSupport;
import java.lang.reflect.Method;

public final class TermsAgreeClickListener implements View.OnClickListener {
    private TermsConditionsActivity target;

    public TermsAgreeClickListener(TermsConditionsActivity target) {
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        TermsConditionsActivity host = this.target;
        // Ignore clicks that follow the previous one within 500 ms
        if (SystemClock.elapsedRealtime() - host.lastEventTime >= 500) {
            // The time is stored before any work, so a second tap within 500 ms is dropped even
            // while the request is running.
            host.lastEventTime = SystemClock.elapsedRealtime();
            BaseActivity.showProgressDialog(host);
            CompositeDisposable executor = host.disposables;
            isSonyDevice source;
            // Both methods are looked up reflectively once and then cached
            try {
                Object[] arguments = {host};
                // Each Method is cached under a fixed integer key; the first click resolves it and
                // later clicks reuse it.
                Object factoryMethod = ReflectionSupport.methodCache.get(1512912866);
                if (factoryMethod == null) {
                    // A public getObbDir taking a Context is looked up on a class from
                    // ReflectionSupport.resolveClass; it is called with a null receiver, so it
                    // must be static.
                    factoryMethod = ((Class) ReflectionSupport.resolveClass((char) (MotionEvent.axisFromString("") + 1),
                            (ViewConfiguration.getTapTimeout() >> 16) + 48,
                            20 - View.MeasureSpec.makeMeasureSpec(0, 0))).getMethod("getObbDir", Context.class);
                    ReflectionSupport.methodCache.put(1512912866, factoryMethod);
                }
                // Returns the object whose getObbDir gives the request source, built from the host
                // activity.
                Object component = ((Method) factoryMethod).invoke(null, arguments);
                Object getterMethod = ReflectionSupport.methodCache.get(-1440637462);
                if (getterMethod == null) {
                    char key = (char) (TextUtils.indexOf("", '0') + 1);
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    float length = PointF.length(0.0F, 0.0F);
                    // A parameterless getObbDir, looked up the same way, is called on that object
                    // and its result is cast to isSonyDevice.
                    getterMethod = ((Class) ReflectionSupport.resolveClass(key,
                            49 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                            (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 20))
                            .getMethod("getObbDir", (Class[]) null);
                    ReflectionSupport.methodCache.put(-1440637462, getterMethod);
                }
                source = (isSonyDevice) ((Method) getterMethod).invoke(component, (Object[]) null);
            } catch (Throwable throwable) {
                // Method.invoke wraps an exception thrown by the called method in
                // InvocationTargetException, so the cause is rethrown when present.
                Throwable cause = throwable.getCause();
                if (cause != null) {
                    throw sneakyThrow(cause);
                }
                throw sneakyThrow(throwable);
            }
            getNotification notification = source.cancel(new PlainRequest());
            TaskScheduler scheduler = SchedulerProvider.background();
            // A null scheduler fails here, before anything is subscribed.
            if (scheduler == null) {
                throw new NullPointerException("scheduler is null");
            }
            // Work runs on the background scheduler and is observed on what
            // GifImageView.setSplashScreenMessageColor returns; adding it to disposables lets the
            // activity dispose of it.
            executor.add((AndroidExecutorsUIThreadExecutor) new SubscribeOnSource<>(notification, scheduler)
                    .observeOn(GifImageView.setSplashScreenMessageColor())
                    .subscribe(new TermsNavigationCallback(host, host)));
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call, so checked throwables pass without a
        // throws clause; the return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
