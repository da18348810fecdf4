/*
 * Handles a registration submit tap. Taps within 500 ms of the last accepted one are ignored.
 * Otherwise it reads the mobile number from the activity's field and builds a RegistrationRequest.
 * The request's number, level and signature come from helper methods looked up by reflection and
 * cached in ReflectionSupport.methodCache. It then obtains a RegistrationApi the same way and
 * subscribes to register on a background scheduler, with results observed by a callback bound to
 * the activity. A failure in any reflective step leaves the labeled block and is rethrown,
 * unwrapped to its cause when it has one.
 */
package o;

import app.RegistrationRequest;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import core.ReflectionSupport;
import java.lang.reflect.Method;

public final class MobileRegistrationClickListener implements View.OnClickListener {
    /**
     * The listener reads and writes this activity's fields directly.
     */
    private RegistrationActivity target;

    public MobileRegistrationClickListener(RegistrationActivity activity) {
        this.target = activity;
    }

    @Override
    public final void onClick(View view) {
        try {
            RegistrationActivity activity = this.target;
            // beforeSubmit runs on every tap, including taps that are ignored.
            RegistrationActivity.beforeSubmit(activity);
            // Ignores taps that come within 500 ms of the previous one.
            if (android.os.SystemClock.elapsedRealtime() - activity.lastEventTime >= 500L) {
                activity.lastEventTime = android.os.SystemClock.elapsedRealtime();
                // submittedText and mobileNumberInput both receive the same field text.
                activity.submittedText = activity.numberField.getText().toString();
                activity.mobileNumberInput = activity.numberField.getText().toString();
                RegistrationRequest request = new RegistrationRequest();
                String mobileNumberInput = activity.mobileNumberInput;
                Throwable failure;
                // The success path returns from inside this block. A break lands on the rethrow
                // code that follows it.
                reflective: {
                    // Helper methods are resolved reflectively and cached by key.
                    String mobileNumber;
                    try {
                        Object[] args = {mobileNumberInput};
                        // Key 1721664117 is shared with the level step below, and both fetch the
                        // same String-taking method. Whichever step resolves it first caches it,
                        // and the other reuses it.
                        Object method = ReflectionSupport.methodCache.get(1721664117);
                        if (method == null) {
                            char c = (char) Color.blue(0);
                            float length = PointF.length(0.0F, 0.0F);
                            method = ((Class) ReflectionSupport.resolveClass(c,
                                    (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 21,
                                    127 - (ViewConfiguration.getEdgeSlop() >> 16))).getMethod("getObbDir", String.class);
                            ReflectionSupport.methodCache.put(1721664117, method);
                        }
                        // The helper is static, so it is invoked with a null receiver. It turns
                        // the raw number into the string stored on the request.
                        mobileNumber = (String) ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                        failure = caught;
                        break reflective;
                    }
                    request.mobileNumber = mobileNumber;
                    String registrationLevel;
                    try {
                        // The same helper is applied to the literal level name.
                        Object[] args = {"LEVEL_1"};
                        Object method = ReflectionSupport.methodCache.get(1721664117);
                        if (method == null) {
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                            method = ((Class) ReflectionSupport.resolveClass((char) (1
                                    - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                                    (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 20,
                                    (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 127))
                                    .getMethod("getObbDir", String.class);
                            ReflectionSupport.methodCache.put(1721664117, method);
                        }
                        registrationLevel = (String) ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                        failure = caught;
                        break reflective;
                    }
                    request.registrationLevel = registrationLevel;
                    // The signature is built from the raw input number and the literal level, not
                    // from the converted values on the request.
                    String[] signatureParts = {activity.mobileNumberInput, "LEVEL_1"};
                    String signature;
                    try {
                        Object[] args = {signatureParts};
                        // A different key holds a separate static method that takes a String
                        // array.
                        Object method = ReflectionSupport.methodCache.get(-941101221);
                        if (method == null) {
                            char c = (char) (-1 - TextUtils.indexOf("", '0'));
                            float complexToFloat = TypedValue.complexToFloat(0);
                            method = ((Class) ReflectionSupport.resolveClass(c,
                                    (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 21,
                                    (ViewConfiguration.getLongPressTimeout() >> 16) + 127))
                                    .getMethod("dispatchDisplayHint", String[].class);
                            ReflectionSupport.methodCache.put(-941101221, method);
                        }
                        signature = (String) ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                        failure = caught;
                        break reflective;
                    }
                    request.signature = signature;
                    CompositeDisposable subscriptions = activity.disposables;
                    RegistrationApi api;
                    try {
                        Object[] args = {activity};
                        // The API is reached in two steps. A static method taking the activity as
                        // a Context returns a client, then a no-arg method on that client returns
                        // the RegistrationApi. Each method has its own cache key.
                        Object method = ReflectionSupport.methodCache.get(1512912866);
                        if (method == null) {
                            method = ((Class) ReflectionSupport.resolveClass((char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                    47 - TextUtils.indexOf("", '0', 0), 20 - View.MeasureSpec.getSize(0)))
                                    .getMethod("getObbDir", Context.class);
                            ReflectionSupport.methodCache.put(1512912866, method);
                        }
                        Object client = ((Method) method).invoke(null, args);
                        Object getter = ReflectionSupport.methodCache.get(-1440637462);
                        if (getter == null) {
                            long uptimeMillis = android.os.SystemClock.uptimeMillis();
                            getter = ((Class) ReflectionSupport.resolveClass((char) ((uptimeMillis < 0L ? -1
                                    : uptimeMillis == 0L ? 0 : 1) - 1),
                                    (android.os.Process.getThreadPriority(0) + 20 >> 6) + 48,
                                    ExpandableListView.getPackedPositionGroup(0L) + 20)).getMethod("getObbDir", null);
                            ReflectionSupport.methodCache.put(-1440637462, getter);
                        }
                        // Passing null as the argument array is accepted for a no-arg method.
                        api = (RegistrationApi) ((Method) getter).invoke(client, null);
                    } catch (Throwable caught) {
                        failure = caught;
                        break reflective;
                    }
                    getNotification response = api.register(request);
                    TaskScheduler scheduler = SchedulerProvider.background();
                    // An explicit check, so a missing scheduler fails with a named message.
                    if (scheduler == null) {
                        throw new NullPointerException("scheduler is null");
                    }
                    // The subscription is kept in the activity's disposables container, subscribes
                    // on the background scheduler and delivers results to RegistrationActivity$1.
                    subscriptions.add((AndroidExecutorsUIThreadExecutor) new SubscribeOnSource<>(response,
                            scheduler).observeOn(GifImageView.setSplashScreenMessageColor())
                            .subscribe(new RegistrationActivity$1(activity, activity)));
                    RegistrationActivity.dialog.dismiss();
                    return;
                }
                // Rethrows the helper's own exception when the invocation wrapped it, or the
                // throwable itself otherwise.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // Reached only for an ignored tap, which still dismisses the shared dialog.
            RegistrationActivity.dialog.dismiss();
        } catch (Throwable thrown) {
            // Lets checked throwables leave onClick, which cannot declare them.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to T is erased at run time, so the original throwable propagates unchanged. The
     * RuntimeException return type lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
