/*
 * Continues MPIN setup after setMpin succeeds by building a MobileRequest and subscribing to
 * checkFlow. onSuccess fills the mobile number and device identifier with values from a reflected
 * static method, signs the raw values through a second one, and gets the ApiService from a client
 * that a third returns. Each reflected Method is cached in ReflectionSupport.methodCache under a
 * fixed integer key, so only a cache miss resolves it. The checkFlow subscription is added to the
 * activity's CompositeDisposable.
 */
package app;

import core.ReflectionSupport;
import o.MobileRequest;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import o.AndroidExecutorsUIThreadExecutor;
import o.GifImageView;
import o.ResponseMeta;
import o.getNotification;
import o.CompositeDisposable;
import pk.ixrorix.com.ui.common.BaseActivity;
import o.SchedulerProvider;
import o.SubscribeOnSource;
import o.TaskScheduler;

/**
 * Handles the setMpin result. The response body and message are ignored. It shows progress again,
 * asks checkFlow how to continue, and passes that result to CheckFlowCallback.
 */
final class SetMpinCallback extends ApiResponseObserver {
    /**
     * Supplies the mobile number, disposables and progress dialog, and is passed on as both
     * arguments of CheckFlowCallback.
     */
    private SetMpinActivity owner;

    SetMpinCallback(SetMpinActivity owner, Activity activity) {
        super(activity);
        this.owner = owner;
    }

    @Override
    public final void onSuccess(Object result, String message) {
        // Any throwable from the steps below, checked or not, reaches the outer catch and leaves
        // through rethrow unchanged, so onSuccess needs no throws clause.
        try {
            SetMpinActivity activity = this.owner;
            // Progress is shown again here, and CheckFlowCallback hides it when checkFlow answers.
            SetMpinActivity.showProgressDialog(activity);
            MobileRequest flowRequest = new MobileRequest();

            String mobile = activity.mobileNumber;
            String encodedMobile;
            try {
                Object[] args = {mobile};
                // Uses the same cached method and key 1721664117 as the setMpin fields in
                // handleSubmit.
                Object method = ReflectionSupport.methodCache.get(1721664117);
                // On a miss the class is resolved from computed arguments and its one-String
                // method looked up, then cached so later calls skip both steps.
                if (method == null) {
                    char key = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    float complexToFloat = TypedValue.complexToFloat(0);
                    method = ((Class) ReflectionSupport.resolveClass(key,
                            (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 21,
                            127 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)))
                            .getMethod("getObbDir", String.class);
                    ReflectionSupport.methodCache.put(1721664117, method);
                }
                // invoke with a null target calls a static method; a non-String result throws
                // ClassCastException, which the catch below rethrows.
                encodedMobile = (String) ((Method) method).invoke(null, args);
            } catch (Throwable t) {
                // Reflection wraps the invoked method's exception in one whose cause is the
                // original, so the cause is thrown; a throwable without a cause, such as a failed
                // lookup, is thrown as is.
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
            flowRequest.mobileNumber = encodedMobile;

            String mobileUniqueIdentifier = DeviceUtils.getMobileUniqueIdentifier();
            String encodedIdentifier;
            try {
                Object[] args = {mobileUniqueIdentifier};
                // Same key as the lookup just above, so when that entry is present the method
                // stored there is reused for the identifier.
                Object method = ReflectionSupport.methodCache.get(1721664117);
                if (method == null) {
                    method = ((Class) ReflectionSupport.resolveClass((char) (ViewConfiguration.getScrollBarFadeDuration()
                            >> 16), Color.rgb(0, 0, 0) + 16777237, 127 - View.MeasureSpec.getSize(0)))
                            .getMethod("getObbDir", String.class);
                    ReflectionSupport.methodCache.put(1721664117, method);
                }
                encodedIdentifier = (String) ((Method) method).invoke(null, args);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
            flowRequest.mobileUniqueIdentifier = encodedIdentifier;

            // The signature covers the raw mobile number, then the device identifier. The
            // identifier is fetched again, so it must match the encoded one above.
            String[] signatureFields = {activity.mobileNumber, DeviceUtils.getMobileUniqueIdentifier()};
            String signature;
            try {
                // The String[] is wrapped in an Object[] so invoke passes it as the single
                // parameter rather than spreading its elements as separate arguments.
                Object[] args = {signatureFields};
                // Shares key -941101221 with the setMpin signature.
                Object method = ReflectionSupport.methodCache.get(-941101221);
                if (method == null) {
                    method = ((Class) ReflectionSupport.resolveClass((char) (android.os.Process.getThreadPriority(0) + 20
                            >> 6), (ViewConfiguration.getEdgeSlop() >> 16) + 21, TextUtils.indexOf("", "", 0) + 127))
                            .getMethod("dispatchDisplayHint", String[].class);
                    ReflectionSupport.methodCache.put(-941101221, method);
                }
                signature = (String) ((Method) method).invoke(null, args);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
            flowRequest.signature = signature;

            CompositeDisposable disposables = activity.disposables;
            ApiService apiService;
            try {
                // Two steps, each cached under its own key: a static method taking a Context
                // returns a client object, then a no-argument getter on that client returns the
                // ApiService.
                Object[] args = {activity};
                Object method = ReflectionSupport.methodCache.get(1512912866);
                if (method == null) {
                    char key = (char) (ViewConfiguration.getTapTimeout() >> 16);
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    method = ((Class) ReflectionSupport.resolveClass(key,
                            49 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                            View.getDefaultSize(0, 0) + 20)).getMethod("getObbDir", Context.class);
                    ReflectionSupport.methodCache.put(1512912866, method);
                }
                Object client = ((Method) method).invoke(null, args);
                Object getter = ReflectionSupport.methodCache.get(-1440637462);
                if (getter == null) {
                    // A null parameter-type array to getMethod, and null arguments to invoke, both
                    // mean a method with no parameters.
                    getter = ((Class) ReflectionSupport.resolveClass((char) (ViewConfiguration.getTapTimeout() >> 16),
                            (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 48,
                            68 - AndroidCharacter.getMirror('0'))).getMethod("getObbDir", null);
                    ReflectionSupport.methodCache.put(-1440637462, getter);
                }
                apiService = (ApiService) ((Method) getter).invoke(client, null);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }

            getNotification call = apiService.checkFlow(flowRequest);
            // A null scheduler fails fast before the call is subscribed.
            TaskScheduler scheduler = SchedulerProvider.background();
            if (scheduler == null) {
                throw new NullPointerException("scheduler is null");
            }
            // The cast matches the parameter type of add; the observer is CheckFlowCallback, and
            // keeping the subscription in the activity's disposables ties it to that container.
            disposables.add((AndroidExecutorsUIThreadExecutor) new SubscribeOnSource<>(call, scheduler)
                    .observeOn(GifImageView.setSplashScreenMessageColor())
                    .subscribe(new CheckFlowCallback(activity, activity)));
        } catch (Throwable thrown) {
            // rethrow always throws, so this throw statement never completes; it only tells the
            // compiler the method ends here.
            throw rethrow(thrown);
        }
    }

    /**
     * A failure only hides progress.
     */
    @Override
    public final void onError(ResponseMeta error) {
        // No message is shown and checkFlow is not called, so the user stays on the MPIN screen.
        BaseActivity.dismissProgressDialog();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked and erased at run time, so the original throwable leaves with its
        // own type, checked ones included.
        throw (T) thrown;
    }
}
