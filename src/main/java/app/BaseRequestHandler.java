/*
 * Sends a request payload through a service obtained by reflection from the activity, runs the
 * request on a background scheduler and passes successful results to subclasses. dispatchDialog
 * looks up two methods in ReflectionSupport.methodCache, creating and storing each one on first
 * use. It invokes them to get a RequestService, then executes the payload. The resulting
 * subscription is added to the inherited subscriptions collection.
 */
package app;

import android.app.Activity;
import android.content.Context;
import android.graphics.PointF;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;

import core.ReflectionSupport;
import java.lang.reflect.Method;
import o.AndroidExecutorsUIThreadExecutor;
import o.GifImageView;
import o.ResponseMeta;
import o.SubscribeOnSource;
import o.TaskScheduler;
import o.SchedulerProvider;
import o.getNotification;
import o.CompanyListResponse;
import pk.ixrorix.com.ui.common.BaseActivity;

public abstract class BaseRequestHandler extends BaseActivity {
    /**
     * Called from the success callback with the result cast to CompanyListResponse, so a result of
     * any other type throws ClassCastException there.
     */
    protected abstract void onResult(CompanyListResponse response);

    protected final void dispatchDialog(o.BaseRequest payload, Activity activity) {
        RequestService service;
        try {
            // Both accessor methods are resolved reflectively once and cached by key.
            Object factory = ReflectionSupport.methodCache.get(1512912866);
            // On a cache miss the class is resolved and its one-argument Context method is stored,
            // so later calls skip the reflective lookup.
            if (factory == null) {
                factory = ((Class) ReflectionSupport.resolveClass((char) (TextUtils.indexOf("", '0') + 1),
                        47 - (byte) KeyEvent.getModifierMetaStateMask(),
                        TextUtils.lastIndexOf("", '0', 0, 0) + 21))
                        .getMethod("getObbDir", Context.class);
                ReflectionSupport.methodCache.put(1512912866, factory);
            }
            // Static call with a null receiver and the activity as the only argument; its return
            // value becomes the receiver of the second method.
            Object component = ((Method) factory).invoke(null, activity);
            Object getter = ReflectionSupport.methodCache.get(-1440637462);
            if (getter == null) {
                char first = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1);
                float complexToFloat = TypedValue.complexToFloat(0);
                float length = PointF.length(0.0F, 0.0F);
                // These expressions yield fixed values at run time; each sign comparison turns a
                // float into -1, 0 or 1 before the offset is added.
                getter = ((Class) ReflectionSupport.resolveClass(first,
                        (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 48,
                        (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 20))
                        .getMethod("getObbDir");
                ReflectionSupport.methodCache.put(-1440637462, getter);
            }
            // The cast needs the second method to return a RequestService; any other type throws
            // ClassCastException, which the catch below rethrows.
            service = (RequestService) ((Method) getter).invoke(component);
        } catch (Throwable e) {
            // Unwrap reflection wrappers and rethrow the original failure unchecked.
            Throwable cause = e.getCause();
            // Reflection wraps target failures, so the cause is rethrown instead; the throw
            // keyword also tells the compiler that service is assigned on every path past this
            // block.
            throw sneakyThrow(cause != null ? cause : e);
        }
        getNotification source = service.execute(payload);
        TaskScheduler scheduler = SchedulerProvider.background();
        // Fails fast with a named message when no background scheduler is available.
        if (scheduler == null) {
            throw new NullPointerException("scheduler is null");
        }
        // The request runs on the background scheduler, results are observed on the scheduler from
        // GifImageView.setSplashScreenMessageColor(), and the returned subscription is kept in
        // subscriptions.
        this.subscriptions.add((AndroidExecutorsUIThreadExecutor)
                new SubscribeOnSource<>(source, scheduler)
                        .observeOn(GifImageView.setSplashScreenMessageColor())
                        .subscribe(new ApiResponseObserver(activity) {
                            @Override
                            public final void onSuccess(Object result, String script) {
                                // Only the result is forwarded; the script argument is not used.
                                BaseRequestHandler.this.onResult((CompanyListResponse) result);
                            }

                            @Override
                            public final void onError(ResponseMeta error) {
                            }
                        }));
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates unchanged, even when it is
        // checked; the RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
