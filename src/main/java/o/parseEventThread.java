/*
 * Runs a request for an activity and routes the result back through the activity's subscriptions.
 * The task reaches a device object through two methods found by reflection and asks it to build a
 * request. It runs that request on a background scheduler, observes on a second scheduler and
 * hands the outcome to a callback bound to the activity.
 */
package o;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewConfiguration;

import core.ReflectionSupport;
import java.lang.reflect.Method;

public final class parseEventThread implements Runnable {
    private onNavigateUpFromChild activity;

    @Override
    public final void run() {
        try {
            onNavigateUpFromChild activity = this.activity;
            // The subscription is added to this composite at the end, so it can be disposed
            // together with the activity's other subscriptions.
            CompositeDisposable subscriptions = activity.dispatchDisplayHint;
            isSonyDevice device;
            try {
                Object[] args = {activity};
                // The resolved Method is cached under a fixed key, so the class lookup and
                // getMethod run only when the cache has no entry for it.
                Object factoryMethod = ReflectionSupport.methodCache.get(1512912866);
                if (factoryMethod == null) {
                    char c = (char) (-1 - TextUtils.indexOf("", '0', 0));
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    factoryMethod = ((Class) ReflectionSupport.resolveClass(c,
                            49 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                            20 - (ViewConfiguration.getFadingEdgeLength() >> 16))).getMethod("getObbDir", Context.class);
                    ReflectionSupport.methodCache.put(1512912866, factoryMethod);
                }
                // A static method taking a Context is invoked with the activity. It yields the
                // object whose no-argument getObbDir returns the device.
                Object component = ((Method) factoryMethod).invoke(null, args);
                Object getterMethod = ReflectionSupport.methodCache.get(-1440637462);
                if (getterMethod == null) {
                    getterMethod = ((Class) ReflectionSupport.resolveClass((char) TextUtils.indexOf("", "", 0),
                            Gravity.getAbsoluteGravity(0, 0) + 48, TextUtils.indexOf("", '0', 0) + 21))
                            .getMethod("getObbDir", null);
                    ReflectionSupport.methodCache.put(-1440637462, getterMethod);
                }
                device = (isSonyDevice) ((Method) getterMethod).invoke(component, null);
            } catch (Throwable e) {
                // Unwrap the exception thrown by the reflectively invoked method
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            getNotification request = device.CrashlyticsBackgroundWorker1(new PlainRequest());
            TaskScheduler scheduler = SchedulerProvider.background();
            // A missing scheduler fails here with a message instead of later inside the
            // subscription chain.
            if (scheduler == null) {
                throw new NullPointerException("scheduler is null");
            }
            subscriptions.add((AndroidExecutorsUIThreadExecutor) new SubscribeOnSource<>(request, scheduler)
                    .observeOn(GifImageView.setSplashScreenMessageColor())
                    .subscribe(new onNavigateUpFromChild$3(activity, activity)));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public parseEventThread(onNavigateUpFromChild activity) {
        this.activity = activity;
    }

    /**
     * Rethrows any Throwable unchanged, checked ones included, because run cannot declare checked
     * exceptions.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
