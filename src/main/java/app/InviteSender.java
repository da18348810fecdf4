/*
 * Sends an invite request for one contact and, once the server accepts it, hides the invite
 * control and shows the sent control. The request is built from the mobile number and name and
 * sent through an ApiService fetched by two reflective calls. The call subscribes on a background
 * scheduler, delivers results on the scheduler from GifImageView.setSplashScreenMessageColor(),
 * and is added to the activity's subscriptions so it is tracked with them. A progress dialog is
 * shown before the call and dismissed on both success and error. Any throwable, checked or not,
 * leaves through rethrow unchanged.
 */
package app;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import core.ReflectionSupport;
import java.lang.reflect.Method;

import o.ResponseMeta;
import pk.ixrorix.com.ui.common.BaseActivity;
import o.AndroidExecutorsUIThreadExecutor;
import o.GifImageView;
import o.SubscribeOnSource;
import o.CompositeDisposable;
import o.TaskScheduler;
import o.SchedulerProvider;

public final class InviteSender {
    public static void sendInvite(android.widget.TextView inviteView, android.widget.TextView sentView, Activity activity, String mobileNumber, String inviteeName) {
        try {
            // A control already reading "Sent" marks the invite as done, so no request is sent
            // again.
            if (!inviteView.getText().equals("Sent")) {
                BaseActivity.showProgressDialog(activity);
                InviteLinkRequest request = new InviteLinkRequest();
                request.mobileNumber = mobileNumber;
                request.inviteeName = inviteeName;
                // The cast requires activity to be a BaseActivity; its subscriptions collect the
                // disposable of the call made below.
                CompositeDisposable subscriptions = ((BaseActivity) activity).subscriptions;
                o.ApiService inviteApi;
                // the API instance is obtained through reflection
                try {
                    Object[] args = {activity};
                    // Both reflected methods are cached in ReflectionSupport.methodCache under
                    // fixed integer keys, so each lookup runs only on a cache miss.
                    Object factoryMethod = ReflectionSupport.methodCache.get(1512912866);
                    if (factoryMethod == null) {
                        factoryMethod = ((Class) ReflectionSupport.resolveClass((char) (ViewConfiguration.getScrollBarSize() >> 8),
                                View.resolveSizeAndState(0, 0, 0) + 48, 20 - TextUtils.indexOf("", "", 0)))
                                .getMethod("getObbDir", Context.class);
                        ReflectionSupport.methodCache.put(1512912866, factoryMethod);
                    }
                    // The first method is invoked with a null target and the activity as its
                    // argument; its result is the target of the second, no-argument call that
                    // yields the ApiService.
                    Object factory = ((Method) factoryMethod).invoke(null, args);
                    Object apiMethod = ReflectionSupport.methodCache.get(-1440637462);
                    if (apiMethod == null) {
                        apiMethod = ((Class) ReflectionSupport.resolveClass((char) View.MeasureSpec.makeMeasureSpec(0, 0),
                                48 - Drawable.resolveOpacity(0, 0), View.MeasureSpec.getSize(0) + 20))
                                .getMethod("getObbDir", null);
                        ReflectionSupport.methodCache.put(-1440637462, apiMethod);
                    }
                    inviteApi = (o.ApiService) ((Method) apiMethod).invoke(factory, null);
                } catch (Throwable e) {
                    // Reflective failures arrive wrapped, so throwing the cause passes on the real
                    // error; the throwable itself is thrown when it has no cause.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                o.getNotification call = inviteApi.inviteFriend(request);
                TaskScheduler scheduler = SchedulerProvider.background();
                // Fails before anything is subscribed when no background scheduler is available,
                // leaving the progress dialog shown.
                if (scheduler == null) {
                    throw new NullPointerException("scheduler is null");
                }
                subscriptions.add((AndroidExecutorsUIThreadExecutor) new SubscribeOnSource<>(call, scheduler)
                        .observeOn(GifImageView.setSplashScreenMessageColor())
                        .subscribe(new ApiResponseObserver(activity) {
                    // Only the dialog is dismissed on error; the invite and sent controls keep
                    // their visibility.
                    @Override // app.ApiCallback
                    public final void onError(ResponseMeta error) {
                        BaseActivity.dismissProgressDialog();
                    }

                    @Override // app.ApiCallback
                    public final void onSuccess(Object result, String message) {
                        BaseActivity.dismissProgressDialog();
                        inviteView.setVisibility(View.GONE);
                        sentView.setVisibility(View.VISIBLE);
                    }
                }));
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes the cast to T have no effect at run time, so the throwable propagates with
        // its own type; the RuntimeException return type only lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }
}
