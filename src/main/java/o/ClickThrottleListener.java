/*
 * Throttles taps on a remittance form so that a click within 500 ms of the last accepted one is
 * dropped. An accepted click copies the form's name and remark texts into its request data and
 * stores that request in MainApplication, then branches. When OTP is configured, it builds an OTP
 * request and shows a progress dialog. It then gets an OtpApi through reflective method lookups
 * that are cached, and subscribes the call on a background scheduler, with results delivered to
 * RemittanceSubmitCallback and the subscription held in the form's CompositeDisposable. Otherwise,
 * if the form has a response bean, it formats the amount reflectively and shows a non-cancelable
 * OtpDialogFragment.
 */
package o;

import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import app.MainApplication;
import core.ReflectionSupport;
import java.lang.reflect.Method;

/**
 * Click listener that ignores clicks within 500 ms of the last handled one, saves the remitter
 * details and then either requests an OTP or shows the payment dialog.
 */
public final class ClickThrottleListener implements View.OnClickListener {
    /**
     * The activity whose fields are read and written on every click.
     */
    private RemittanceFormActivity owner;

    public ClickThrottleListener(RemittanceFormActivity container) {
        owner = container;
    }

    @Override
    public void onClick(View v) {
        RemittanceFormActivity form = owner;
        // Example: with the last accepted click at 10000 ms, a tap at 10300 gives 300 < 500 and is
        // ignored, while a tap at 10500 passes.
        if (SystemClock.elapsedRealtime() - form.lastEventTime < 500) {
            return;
        }
        // The stamp is taken before any other work, so even if a later step throws, taps stay
        // blocked for the next 500 ms.
        form.lastEventTime = SystemClock.elapsedRealtime();
        // A null text leaves the earlier value in the request data unchanged.
        if (form.nameText != null) {
            form.requestData.presentAddress = form.nameText;
        }
        if (form.remarkText != null) {
            form.requestData.sourceOfFunds = form.remarkText;
        }
        // Saved after both copies so the stored request carries the latest texts.
        MainApplication.setRemittanceRequest(form.requestData);
        // The OTP path wins whenever it is configured, and it reads responseBean.referenceNo
        // directly, so it expects responseBean to be set.
        if (form.otpConfigured) {
            OtpRequest req = new OtpRequest();
            req.referenceNo = form.responseBean.referenceNo;
            req.generateOtp = true;
            RemittanceFormActivity.showProgressDialog(form);
            CompositeDisposable subscriptions = form.subscriptions;

            // The service is looked up through reflection and the lookups are cached
            OtpApi service;
            try {
                Object[] args = {form};
                // Both Method lookups are cached in ReflectionSupport.methodCache under fixed keys, so
                // each is resolved only once. The first is static and takes the activity. The
                // second is invoked on the first one's result.
                Object instanceGetter = ReflectionSupport.methodCache.get(1512912866);
                if (instanceGetter == null) {
                    instanceGetter = ((Class) ReflectionSupport.resolveClass((char) (ViewConfiguration.getTouchSlop() >> 8),
                            TextUtils.indexOf("", '0') + 49, TextUtils.getOffsetAfter("", 0) + 20))
                            .getMethod("getObbDir", Context.class);
                    ReflectionSupport.methodCache.put(1512912866, instanceGetter);
                }
                // Invoked with a null receiver because the first method is static, and the
                // activity is its only argument.
                Object client = ((Method) instanceGetter).invoke(null, args);
                Object serviceGetter = ReflectionSupport.methodCache.get(-1440637462);
                if (serviceGetter == null) {
                    char c = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
                    long nanos = SystemClock.elapsedRealtimeNanos();
                    serviceGetter = ((Class) ReflectionSupport.resolveClass(c,
                            49 - (nanos < 0L ? -1 : nanos == 0L ? 0 : 1),
                            (ViewConfiguration.getKeyRepeatDelay() >> 16) + 20))
                            .getMethod("getObbDir", null);
                    ReflectionSupport.methodCache.put(-1440637462, serviceGetter);
                }
                // The second method takes no arguments and is called on the client returned above;
                // its result is cast to OtpApi.
                service = (OtpApi) ((Method) serviceGetter).invoke(client, null);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                // sneakyThrow never returns, and the throw keyword lets the compiler treat this
                // branch as ending, so service is definitely assigned below.
                throw sneakyThrow(cause != null ? cause : t);
            }

            getNotification call = service.requestOtp(req);
            TaskScheduler scheduler = SchedulerProvider.background();
            // A missing scheduler fails here, before any subscription is made.
            if (scheduler == null) {
                throw new NullPointerException("scheduler is null");
            }
            // The form is passed to the callback twice, and adding the subscription to the form's
            // CompositeDisposable lets it be disposed together with the form's other
            // subscriptions.
            subscriptions.add((AndroidExecutorsUIThreadExecutor) new SubscribeOnSource<>(call, scheduler)
                    .observeOn(GifImageView.setSplashScreenMessageColor())
                    .subscribe(new RemittanceSubmitCallback(form, form)));
        } else if (form.responseBean != null) {
            String label = form.categoryName;
            boolean confirmMode = form.eddScreen;
            app.RemittanceDetails transaction = form.responseBean;
            // longValue drops any fractional part, so an amount of 1234.9 becomes 1234.
            long amount = form.amount.longValue();
            String amountText;
            try {
                Object[] args = {amount};
                Object formatter = ReflectionSupport.methodCache.get(-1486408287);
                if (formatter == null) {
                    formatter = ((Class) ReflectionSupport.resolveClass((char) Color.green(0),
                            31 - TextUtils.getOffsetBefore("", 0),
                            86 - (ViewConfiguration.getEdgeSlop() >> 16)))
                            .getMethod("dispatchDisplayHint", long.class);
                    ReflectionSupport.methodCache.put(-1486408287, formatter);
                }
                // A static call that takes the long amount and returns the text passed to the
                // dialog.
                amountText = (String) ((Method) formatter).invoke(null, args);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                throw sneakyThrow(cause != null ? cause : t);
            }
            OtpDialogFragment dialog = new OtpDialogFragment(form, label, confirmMode, transaction, amountText);
            // Back presses and touches outside the dialog do not dismiss it.
            dialog.setCancelable(false);
            dialog.show(form.getSupportFragmentManager(), dialog.getTag());
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the throwable is thrown unchanged, checked ones
        // included.
        throw (T) thrown;
    }
}
