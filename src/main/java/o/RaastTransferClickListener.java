/*
 * Handles a tap that confirms a Raast transfer. It drops repeated taps, disables the confirm
 * button, shows a progress dialog and builds a RaastPaymentRequest from the fragment's amount,
 * purpose, fetched beneficiary details, OTP input and QR flag. The amount converter and the
 * ApiService are reached through reflection, and each resolved Method is cached under an integer
 * key so later taps skip the lookup. The call is subscribed on a background scheduler and its
 * result goes to RaastPaymentCallback; the subscription is added to the activity's disposables.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import core.ReflectionSupport;
import java.lang.reflect.Method;

import pk.ixrorix.com.ui.common.BaseActivity;

public final class RaastTransferClickListener implements View.OnClickListener {
    private RaastTransferFragment fragment;

    public RaastTransferClickListener(RaastTransferFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        try {
            RaastTransferFragment fragment = this.fragment;
            // fragment.activity must be a BaseActivity, otherwise this cast throws
            // ClassCastException.
            BaseActivity baseActivity = (BaseActivity) fragment.activity;
            // ignore taps that come within 500 ms of the previous one
            if (android.os.SystemClock.elapsedRealtime() - baseActivity.lastEventTime >= 500L) {
                // The time is recorded before any work starts, so a second tap made while this
                // request is being prepared is dropped.
                baseActivity.lastEventTime = android.os.SystemClock.elapsedRealtime();
                View confirmButton = fragment.confirmButton;
                fragment.getResources();
                confirmButton.setBackgroundColor(-2894893);
                // The button is disabled and made unclickable so that it cannot submit the same
                // request twice.
                fragment.confirmButton.setEnabled(false);
                fragment.confirmButton.setClickable(false);
                Activity hostActivity;
                Activity activity = hostActivity = fragment.activity;
                // The same host activity is cast again; its disposables later hold the request's
                // subscription.
                BaseActivity progressActivity = (BaseActivity) hostActivity;
                BaseActivity.showProgressDialog(activity);
                RaastPaymentRequest request = new RaastPaymentRequest();
                StringBuilder builder = new StringBuilder();
                String amountText = fragment.amountText;
                Throwable failure;
                // Each reflective step stores its throwable in failure and breaks out of this
                // block. The normal path returns inside the block, so the code after it runs only
                // when a step fails.
                reflection: {
                    long amount;
                    try {
                        // the amount is converted by a reflectively loaded helper
                        Object[] args = {amountText};
                        // On a cache miss the class and method are resolved, then stored so later
                        // taps skip the lookup.
                        Object method = ReflectionSupport.methodCache.get(1868145887);
                        if (method == null) {
                            method = ((Class) ReflectionSupport.resolveClass((char) View.getDefaultSize(0, 0),
                                    (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 31,
                                    86 - View.getDefaultSize(0, 0))).getMethod("setIpadBundleId", String.class);
                            ReflectionSupport.methodCache.put(1868145887, method);
                        }
                        // The result is cast to Long and unboxed; a null result throws
                        // NullPointerException inside the try and is handled as a failure.
                        amount = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable error) {
                        failure = error;
                        break reflection;
                    }
                    // The builder is new and empty, so the amount becomes the plain decimal form
                    // of the long; for example, 1500 becomes "1500".
                    request.amount = builder.append(amount).toString();
                    request.purposeOfPayment = fragment.purposeOfPayment;
                    // titleFetchResult and its response bean must already be set; if either is
                    // null, a NullPointerException leaves onClick through the outer catch.
                    request.beneficiaryIban = fragment.titleFetchResult.p2PTitleFetchRaastResponseBean.beneficiaryIban;
                    request.beneficiaryAccountTitle = fragment.titleFetchResult.p2PTitleFetchRaastResponseBean.beneficiaryAccountTitle;
                    request.beneficiaryBicCode = fragment.titleFetchResult.p2PTitleFetchRaastResponseBean.beneficiaryBicCode;
                    request.otp = fragment.otpInput.getText().toString();
                    request.channelId = "20";
                    request.qrTxn = fragment.qrTransaction;
                    CompositeDisposable disposables = progressActivity.disposables;
                    Activity context = fragment.activity;
                    ApiService api;
                    try {
                        // the API instance is obtained through reflectively loaded classes
                        Object[] args = {context};
                        Object factoryMethod = ReflectionSupport.methodCache.get(1512912866);
                        if (factoryMethod == null) {
                            char keyChar = (char) (ViewConfiguration.getTouchSlop() >> 8);
                            long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                            factoryMethod = ((Class) ReflectionSupport.resolveClass(keyChar,
                                    49 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                    20 - KeyEvent.normalizeMetaState(0))).getMethod("getObbDir", Context.class);
                            ReflectionSupport.methodCache.put(1512912866, factoryMethod);
                        }
                        // The first method is static and is called with the activity as its
                        // context; its result becomes the receiver for the second call, which
                        // yields the ApiService.
                        Object component = ((Method) factoryMethod).invoke(null, args);
                        Object apiMethod = ReflectionSupport.methodCache.get(-1440637462);
                        if (apiMethod == null) {
                            apiMethod = ((Class) ReflectionSupport.resolveClass((char) (ViewConfiguration.getJumpTapTimeout() >> 16),
                                    TextUtils.indexOf("", "", 0, 0) + 48, 20 - View.combineMeasuredStates(0, 0)))
                                    .getMethod("getObbDir", null);
                            ReflectionSupport.methodCache.put(-1440637462, apiMethod);
                        }
                        api = (ApiService) ((Method) apiMethod).invoke(component, null);
                    } catch (Throwable error) {
                        failure = error;
                        break reflection;
                    }
                    getNotification call = api.p2pPaymentRaast(request);
                    TaskScheduler scheduler = SchedulerProvider.background();
                    // Checks the scheduler before it is used so that a missing scheduler fails
                    // with a clear message.
                    if (scheduler == null) {
                        throw new NullPointerException("scheduler is null");
                    }
                    // The call is subscribed on the background scheduler and its results are
                    // observed on the scheduler returned by
                    // GifImageView.setSplashScreenMessageColor. Adding the subscription to the
                    // activity's disposables ties it to that activity.
                    disposables.add((AndroidExecutorsUIThreadExecutor) new SubscribeOnSource<>(call,
                            scheduler).observeOn(GifImageView.setSplashScreenMessageColor())
                            .subscribe(new RaastPaymentCallback(fragment,
                            fragment.activity)));
                    return;
                }
                // Method.invoke wraps an exception thrown by the target in
                // InvocationTargetException; taking the cause rethrows the target's own exception.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
        } catch (Throwable undeclared) {
            // onClick cannot declare checked exceptions, so every throwable is passed on through
            // sneakyThrow; it always throws and never returns a value.
            throw sneakyThrow(undeclared);
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and checks nothing at runtime, so a checked exception passes
        // through undeclared.
        throw (T) thrown;
    }
}
