/*
 * Click listener that sends a CustomerRequest carrying the stored customer ID to a service and
 * hands the result to an observer. On click it fills the request from preferences and shows the
 * host activity's progress dialog. It then gets a service object, subscribes the returned call on
 * a background scheduler and observes on the scheduler from
 * GifImageView.setSplashScreenMessageColor(). The subscription is added to the host activity's
 * CompositeDisposable. The preferences store and the service come from methods looked up by
 * reflection and cached in a shared map by integer key. Every throwable leaves onClick unchanged
 * through the generic rethrow helper.
 */
package o;

import app.MainApplication;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import core.ReflectionSupport;
import java.lang.reflect.Method;

import pk.ixrorix.com.ui.common.BaseActivity;

public final class FaceoffFourFBiometricsActivity implements View.OnClickListener {
    /**
     * Passed on to the result observer together with the host.
     */
    private connect listener;
    private getImageAlpha host;

    public FaceoffFourFBiometricsActivity(getImageAlpha host, connect listener) {
        this.host = host;
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        // The whole body is wrapped so that checked throwables from reflection can propagate
        // without a throws clause.
        try {
            getImageAlpha host = this.host;
            connect listener = this.listener;
            CustomerRequest request = new CustomerRequest();
            MainApplication context = MainApplication.getInstance();
            // The preferences store is obtained reflectively; the looked-up method is cached by key.
            AppPreferences preferences;
            try {
                Object[] args = {context};
                // The shared cache is checked first, so the reflective class and method lookup is
                // skipped whenever this key already holds a Method.
                Object method = ReflectionSupport.methodCache.get(1458385675);
                if (method == null) {
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    method = ((Class) ReflectionSupport.resolveClass((char) ((zoomControlsTimeout < 0L ? -1
                            : zoomControlsTimeout == 0L ? 0 : 1) - 1), TextUtils.getCapsMode("", 0, 0) + 31,
                            (KeyEvent.getMaxKeyCode() >> 16) + 86)).getMethod("getDrawableState", Context.class);
                    ReflectionSupport.methodCache.put(1458385675, method);
                }
                // The method is static, so the invoke target is null and the application context
                // is the only argument.
                preferences = (AppPreferences) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // A missing customer ID becomes an empty string and is sent as is.
            request.idCustomer = preferences.preferences.getString("PREF_BASE_CUSTOMER_ID", "");
            BaseActivity.showProgressDialog(host.dispatchDisplayHint);
            CompositeDisposable disposables = host.dispatchDisplayHint.getObbDir;
            BaseActivity activity = host.dispatchDisplayHint;
            // The service client is obtained reflectively in two steps, each cached by key.
            isSonyDevice service;
            try {
                Object[] args = {activity};
                Object factoryMethod = ReflectionSupport.methodCache.get(1512912866);
                if (factoryMethod == null) {
                    factoryMethod = ((Class) ReflectionSupport.resolveClass((char) Drawable.resolveOpacity(0, 0),
                            Gravity.getAbsoluteGravity(0, 0) + 48,
                            (ViewConfiguration.getLongPressTimeout() >> 16) + 20))
                            .getMethod("getObbDir", Context.class);
                    ReflectionSupport.methodCache.put(1512912866, factoryMethod);
                }
                // First step: a static factory taking the activity returns a client object; second
                // step calls that client's no-argument method to obtain the service.
                Object client = ((Method) factoryMethod).invoke(null, args);
                Object serviceMethod = ReflectionSupport.methodCache.get(-1440637462);
                if (serviceMethod == null) {
                    long uptimeMillis = SystemClock.uptimeMillis();
                    serviceMethod = ((Class) ReflectionSupport.resolveClass((char) ((uptimeMillis < 0L ? -1
                            : uptimeMillis == 0L ? 0 : 1) - 1), TextUtils.lastIndexOf("", '0', 0, 0) + 49,
                            (ViewConfiguration.getTapTimeout() >> 16) + 20)).getMethod("getObbDir", null);
                    ReflectionSupport.methodCache.put(-1440637462, serviceMethod);
                }
                service = (isSonyDevice) ((Method) serviceMethod).invoke(client, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            getNotification call = service.getObbDir(request);
            TaskScheduler scheduler = SchedulerProvider.background();
            // A null scheduler fails with NullPointerException before anything is subscribed or
            // added to the disposables.
            if (scheduler == null) {
                throw new NullPointerException("scheduler is null");
            }
            // The observer gets the host, its activity and the listener, so the result handling
            // can reach all three.
            disposables.add((AndroidExecutorsUIThreadExecutor) new SubscribeOnSource<>(call, scheduler)
                    .observeOn(GifImageView.setSplashScreenMessageColor())
                    .subscribe(new getImageAlpha$4(host, host.dispatchDisplayHint, listener)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The unchecked cast to T is erased, so any throwable, checked or not, is thrown as is; the
     * RuntimeException return type only lets callers write throw rethrow(e).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
