/*
 * Click handler that asks for a fresh OTP for the current transaction. It re-registers the SMS
 * receiver, clears the typed code and restarts the countdown when a timeout is set. It then gets
 * the API object through cached reflective calls on the activity and sends the request. The
 * request runs on a background scheduler and is observed on the scheduler returned by
 * GifImageView.setSplashScreenMessageColor. Its result goes to OtpRequestCallback, and the
 * subscription is added to the activity's CompositeDisposable. Any throwable from these steps is
 * rethrown unchecked.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import core.ReflectionSupport;
import java.lang.reflect.Method;

import pk.ixrorix.com.ui.common.BaseActivity;
import o.AndroidExecutorsUIThreadExecutor;
import o.SchedulerProvider;
import o.SubscribeOnSource;
import o.TaskScheduler;
import o.CompositeDisposable;
import o.GifImageView;
import o.getNotification;

public final class ResendOtpClickListener implements View.OnClickListener
{
    private OtpDialogFragment presenter;
    
    public ResendOtpClickListener(final OtpDialogFragment presenter) {
        this.presenter = presenter;
    }
    
    @Override
    public final void onClick(View view) {
        try {
            final OtpDialogFragment presenter = this.presenter;
            presenter.registerSmsReceiver();
            presenter.otpInput.getText().clear();
            // The countdown restarts only when a timer exists.
            if (presenter.timeoutSeconds != null) {
                presenter.countDownTimer.start();
                presenter.timerView.setVisibility(View.VISIBLE);
                presenter.resendView.setVisibility(View.GONE);
            }
            // The new request reuses the reference number of the current transaction and sets
            // generateOtp to ask for a new code.
            final OtpRequest otpRequest = new OtpRequest();
            otpRequest.referenceNo = presenter.transactionDetails.referenceNo;
            otpRequest.generateOtp = true;
            // The progress dialog is shown before the call is made, and this method never
            // dismisses it.
            BaseActivity.showProgressDialog(presenter.activity);
            // The cast assumes the hosting activity is a BaseActivity; otherwise the
            // ClassCastException is rethrown by the outer catch.
            final CompositeDisposable subscribable = ((BaseActivity)presenter.activity).subscriptions;
            final Activity activity = presenter.activity;
            OtpApi otpApi;
            // Obtains the API instance through reflective calls whose methods are cached by id
            try {
                final Object[] arguments = { activity };
                // A cache hit skips class resolution, so each method is looked up once per id and
                // reused on later clicks.
                Object factoryMethod = ReflectionSupport.methodCache.get(1512912866);
                if (factoryMethod == null) {
                    char c = (char)(TextUtils.indexOf("", '0', 0) + 1);
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    factoryMethod = ((Class)ReflectionSupport.resolveClass(c,
                            (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 47,
                            20 - View.MeasureSpec.getSize(0))).getMethod("getObbDir", Context.class);
                    ReflectionSupport.methodCache.put(1512912866, factoryMethod);
                }
                // The method is invoked with a null receiver, so it must be static; its result
                // becomes the receiver of the second call.
                final Object provider = ((Method)factoryMethod).invoke(null, arguments);
                Object getterMethod = ReflectionSupport.methodCache.get(-1440637462);
                if (getterMethod == null) {
                    getterMethod = ((Class)ReflectionSupport.resolveClass((char)(ViewConfiguration.getTapTimeout() >> 16),
                            TextUtils.indexOf("", '0', 0) + 49, 20 - (ViewConfiguration.getScrollBarSize() >> 8)))
                            .getMethod("getObbDir", null);
                    ReflectionSupport.methodCache.put(-1440637462, getterMethod);
                }
                // The no-argument getter's result is cast to OtpApi; any other type throws
                // ClassCastException.
                otpApi = (OtpApi)((Method)getterMethod).invoke(provider, null);
            }
            catch (final Throwable t) {
                // Reflection wraps errors thrown by the target in InvocationTargetException, so
                // the cause is rethrown when present to expose the real error.
                final Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
            final getNotification otpCall = otpApi.requestOtp(otpRequest);
            final TaskScheduler scheduler = SchedulerProvider.background();
            // Fails with a clear message before subscribing if no background scheduler is
            // available.
            if (scheduler == null) {
                throw new NullPointerException("scheduler is null");
            }
            subscribable.add((AndroidExecutorsUIThreadExecutor)new SubscribeOnSource<>(otpCall, scheduler).observeOn(GifImageView.setSplashScreenMessageColor()).subscribe(new OtpRequestCallback(presenter, presenter.activity)));
        }
        catch (final Throwable thrown) {
            // Lets checked exceptions from the reflective calls leave onClick, which cannot
            // declare them.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged; the
        // RuntimeException return type only lets callers write "throw".
        throw (T) thrown;
    }
}
