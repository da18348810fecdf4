/*
 * Handles the submit tap on PhoneInputActivity. After a half-second tap guard it shows progress
 * and fills a MobileRequest with three values from static methods found by reflection: a
 * transformed number, a transformed device id and a signature over both. A second pair of
 * reflective calls yields a client from the activity and then the ApiService from that client. The
 * submission is scheduled on the background scheduler, and its subscription is added to the
 * activity's disposables. Checked crypto and IO failures end in an error dialog, and any other
 * throwable leaves through rethrow.
 */
package app;

import o.getNotification;
import o.MobileRequest;
import app.MainApplication;
import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import core.ReflectionSupport;
import java.io.IOException;
import java.lang.reflect.Method;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.cert.CertificateException;

import javax.crypto.NoSuchPaddingException;
import o.AndroidExecutorsUIThreadExecutor;
import o.GifImageView;
import o.SchedulerProvider;
import o.SubscribeOnSource;
import o.TaskScheduler;
import o.CompositeDisposable;

/**
 * Builds a mobile-number request on each accepted tap and submits it on a worker thread,
 * delivering results to VerifyResponseCallback on the UI thread.
 */
public final class SubmitClickListener implements View.OnClickListener {
    private PhoneInputActivity context;

    @Override
    public final void onClick(View view) {
        try {
            PhoneInputActivity activity = this.context;
            try {
                // Ignore repeated taps within half a second.
                if (SystemClock.elapsedRealtime() - activity.lastEventTime < 500L) {
                    return;
                }
                // The time is stamped only once a tap is accepted, so ignored taps do not extend
                // the wait.
                activity.lastEventTime = SystemClock.elapsedRealtime();
                // Shown before the request is built, and the checked-exception path below
                // dismisses it again.
                PhoneInputActivity.showProgressDialog(activity);
                MobileRequest request = new MobileRequest();
                String mobileNumber;
                try {
                    // Hidden methods are resolved once and cached by key.
                    Object[] args = {activity.enteredNumber};
                    // On a cache miss, the class is resolved from three computed arguments and the
                    // method is found by name and parameter types, then stored so that later taps
                    // reuse the Method.
                    Object method = ReflectionSupport.methodCache.get(1721664117);
                    if (method == null) {
                        method = ((Class) ReflectionSupport.resolveClass((char) (-1 - TextUtils.indexOf("", '0', 0, 0)),
                                21 - Color.alpha(0), View.MeasureSpec.getSize(0) + 127))
                                .getMethod("getObbDir", String.class);
                        ReflectionSupport.methodCache.put(1721664117, method);
                    }
                    // A null receiver means a static call, and here it turns the entered number
                    // into the value sent as mobileNumber.
                    mobileNumber = (String) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // An error thrown inside the target arrives wrapped, so its cause is thrown
                    // when there is one. A cause of one of the checked types listed in the catch
                    // below is then handled there.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                request.mobileNumber = mobileNumber;
                String deviceId = MainApplication.getSessionDeviceId();
                String uniqueIdentifier;
                try {
                    Object[] args = {deviceId};
                    // This key is the same one the lookup above uses, and that lookup has already
                    // stored its method, so this block reuses the same static String method on the
                    // device id.
                    Object method = ReflectionSupport.methodCache.get(1721664117);
                    if (method == null) {
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        method = ((Class) ReflectionSupport.resolveClass((char) ((globalActionKeyTimeout < 0L ? -1
                                : globalActionKeyTimeout == 0L ? 0 : 1) - 1),
                                21 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                (ViewConfiguration.getDoubleTapTimeout() >> 16) + 127))
                                .getMethod("getObbDir", String.class);
                        ReflectionSupport.methodCache.put(1721664117, method);
                    }
                    uniqueIdentifier = (String) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                request.mobileUniqueIdentifier = uniqueIdentifier;
                // The signature input is the entered number as typed, followed by the session
                // device id, in that order.
                String[] values = {activity.enteredNumber, MainApplication.getSessionDeviceId()};
                String signature;
                try {
                    Object[] args = {values};
                    Object method = ReflectionSupport.methodCache.get(-941101221);
                    if (method == null) {
                        method = ((Class) ReflectionSupport.resolveClass((char) (KeyEvent.getMaxKeyCode() >> 16),
                                21 - KeyEvent.normalizeMetaState(0), 127 - View.MeasureSpec.getSize(0)))
                                .getMethod("dispatchDisplayHint", String[].class);
                        ReflectionSupport.methodCache.put(-941101221, method);
                    }
                    signature = (String) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                request.signature = signature;
                CompositeDisposable disposables = activity.disposables;
                Object client;
                try {
                    Object[] args = {activity};
                    Object method = ReflectionSupport.methodCache.get(1512912866);
                    if (method == null) {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        method = ((Class) ReflectionSupport.resolveClass((char) ((uptimeMillis < 0L ? -1
                                : uptimeMillis == 0L ? 0 : 1) - 1), 48 - TextUtils.indexOf("", "", 0),
                                TextUtils.indexOf("", '0', 0) + 21)).getMethod("getObbDir", Context.class);
                        ReflectionSupport.methodCache.put(1512912866, method);
                    }
                    // A static call with the activity as its Context argument. The returned object
                    // becomes the receiver of the next lookup.
                    client = ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                ApiService service;
                try {
                    Object method = ReflectionSupport.methodCache.get(-1440637462);
                    if (method == null) {
                        char c = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                        int i = TextUtils.lastIndexOf("", '0') + 49;
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        method = ((Class) ReflectionSupport.resolveClass(c, i,
                                (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 19))
                                .getMethod("getObbDir", null);
                        ReflectionSupport.methodCache.put(-1440637462, method);
                    }
                    // An instance method with no arguments, called on that object, returns the
                    // ApiService used to submit.
                    service = (ApiService) ((Method) method).invoke(client, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                getNotification source = service.submit(request);
                TaskScheduler scheduler = SchedulerProvider.background();
                if (scheduler == null) {
                    // NullPointerException is not among the caught types, so it leaves through
                    // rethrow and the error dialog is not shown.
                    throw new NullPointerException("scheduler is null");
                }
                // The source is subscribed on the background scheduler and observed on the
                // scheduler that GifImageView.setSplashScreenMessageColor returns, and the
                // subscription is kept in the activity's disposables.
                disposables.add((AndroidExecutorsUIThreadExecutor) new SubscribeOnSource<>(source, scheduler)
                        .observeOn(GifImageView.setSplashScreenMessageColor())
                        .subscribe(new VerifyResponseCallback(activity, activity)));
            } catch (NoSuchPaddingException | CertificateException | IOException | javax.security.cert.CertificateException | KeyStoreException | NoSuchAlgorithmException | InvalidAlgorithmParameterException | NoSuchProviderException e) {
                // These checked exceptions are printed, the progress is hidden and the error shown,
                // and the tap then ends without sending a request.
                e.printStackTrace();
                PhoneInputActivity.dismissProgressDialog();
                PhoneInputActivity.showMessageDialog("Error", "We are unable to connect you with Paywise app, please try again later", this.context, null);
            }
        } catch (Throwable undeclared) {
            // Any throwable the catch above does not list, including runtime errors from the steps
            // above, leaves onClick unchecked, and the progress dialog is not dismissed.
            throw rethrow(undeclared);
        }
    }

    public SubmitClickListener(PhoneInputActivity activity) {
        this.context = activity;
    }

    /**
     * The erased, unchecked cast lets a checked throwable leave a method that does not declare it.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
