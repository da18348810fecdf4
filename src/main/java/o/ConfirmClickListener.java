/*
 * Handles a confirm click. It prepares the host, dismisses the dialog and builds a CustomerRequest
 * holding the stored customer id. It then shows a progress dialog and sends the request through an
 * ApiService. Both the preferences holder and the service are obtained by reflective static calls.
 * The response is subscribed on the background scheduler and observed on the scheduler returned by
 * GifImageView.setSplashScreenMessageColor(). It is delivered to a SessionHost$1 built from the
 * host and its session. The subscription joins the session's CompositeDisposable, so it shares
 * that container's lifetime.
 */
package o;

import app.MainApplication;
import android.content.Context;
import android.graphics.PointF;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import core.ReflectionSupport;
import java.lang.reflect.Method;

public final class ConfirmClickListener implements View.OnClickListener {
    private ConfirmDialog dialog;
    private SessionHost host;

    public ConfirmClickListener(SessionHost sessionHost, ConfirmDialog confirmDialog) {
        host = sessionHost;
        dialog = confirmDialog;
    }

    @Override
    public final void onClick(View view) {
        host.prepare();
        dialog.dismiss();
        CustomerRequest bean = new CustomerRequest();
        MainApplication application = MainApplication.getInstance();
        PreferenceHolder holder;
        try {
            // Each reflective Method is looked up once and then kept in
            // ReflectionSupport.methodCache under a fixed integer key. Later clicks reuse it
            // without another getMethod call.
            Object method = ReflectionSupport.methodCache.get(1458385675);
            if (method == null) {
                method = ((Class) ReflectionSupport.resolveClass((char) (-1 - MotionEvent.axisFromString("")),
                        31 - (ViewConfiguration.getKeyRepeatDelay() >> 16), KeyEvent.getDeadChar(0, 0) + 86))
                        .getMethod("getDrawableState", Context.class);
                ReflectionSupport.methodCache.put(1458385675, method);
            }
            // The null receiver means a static method is called, with the application as its only
            // argument, and its result is cast to PreferenceHolder.
            holder = (PreferenceHolder) ((Method) method).invoke(null, new Object[]{application});
        } catch (Throwable e) {
            // Any failure here, including a failed cast, leaves the click handler through rethrow,
            // before any request is built.
            throw rethrow(e);
        }
        // A missing id is sent as an empty string rather than null.
        bean.idCustomer = holder.preferences.getString("PREF_BASE_CUSTOMER_ID", "");
        SessionActivity.showProgressDialog(host.session);
        CompositeDisposable disposables = host.session.disposables;
        SessionActivity session = host.session;
        ApiService service;
        try {
            Object factoryMethod = ReflectionSupport.methodCache.get(1512912866);
            if (factoryMethod == null) {
                factoryMethod = ((Class) ReflectionSupport.resolveClass((char) (TextUtils.indexOf("", '0', 0, 0) + 1),
                        MotionEvent.axisFromString("") + 49, TextUtils.indexOf("", "", 0) + 20))
                        .getMethod("getObbDir", Context.class);
                ReflectionSupport.methodCache.put(1512912866, factoryMethod);
            }
            // Two steps: a static method taking the session returns an intermediate object. A
            // no-argument method of the same name is then called on that object to yield the
            // ApiService. Each step has its own cache key.
            Object provider = ((Method) factoryMethod).invoke(null, new Object[]{session});
            Object serviceMethod = ReflectionSupport.methodCache.get(-1440637462);
            if (serviceMethod == null) {
                float length = PointF.length(0.0F, 0.0F);
                char c = (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                int i = 47 - TextUtils.lastIndexOf("", '0', 0, 0);
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                serviceMethod = ((Class) ReflectionSupport.resolveClass(c, i,
                        (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 20))
                        .getMethod("getObbDir", (Class<?>[]) null);
                ReflectionSupport.methodCache.put(-1440637462, serviceMethod);
            }
            service = (ApiService) ((Method) serviceMethod).invoke(provider, (Object[]) null);
        } catch (Throwable e) {
            throw rethrow(e);
        }
        PendingResponse response = service.sendRequest(bean);
        TaskScheduler scheduler = SchedulerProvider.background();
        // The null check comes before subscribing, so no subscription is created or added to the
        // disposables without a scheduler.
        if (scheduler == null) {
            throw new NullPointerException("scheduler is null");
        }
        disposables.add((AndroidExecutorsUIThreadExecutor) new SubscribeOnSource<>(response, scheduler)
                .observeOn(GifImageView.setSplashScreenMessageColor())
                .subscribe(new SessionHost$1(host, host.session)));
    }

    // Rethrows the cause of a failed reflective call, or the failure itself, without wrapping.
    private static RuntimeException rethrow(Throwable e) {
        // For a failed Method.invoke the cause is the exception the target threw, so callers see
        // that instead of the reflective wrapper.
        Throwable cause = e.getCause();
        throw ConfirmClickListener.<RuntimeException>sneakyThrow(cause != null ? cause : e);
    }

    /**
     * T is inferred as RuntimeException, so checked throwables pass without a throws clause. The
     * declared return type lets callers write "throw rethrow(e)" so the compiler treats the path
     * as ended.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
