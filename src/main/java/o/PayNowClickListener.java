/*
 * Submits a payment when the pay-now button is clicked. The handler first switches the screen to
 * its loading state. It then fills a RaastTransactionBean from the screen's transfer mode, purpose
 * and amount, and fetches a PaymentApi through two run-time method lookups. The transaction call
 * is subscribed on a background scheduler, observed on a second scheduler, handed to a
 * RaastPaymentObserver and tracked in the activity's CompositeDisposable. Lookup failures leave
 * through a labeled block and are rethrown unchecked.
 */
package o;

import app.MainApplication;
import core.ReflectionSupport;
import pk.ixrorix.com.ui.common.BaseActivity;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

public final class PayNowClickListener implements View.OnClickListener {
    private RaastPaymentScreen screen;

    public PayNowClickListener(RaastPaymentScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void onClick(View view) {
        try {
            RaastPaymentScreen screen = this.screen;
            // The input box is cleared before anything is read; the amount used below comes from
            // screen.amountText, not from this box.
            screen.amountInput.getText().clear();
            screen.progressAnimation.start();
            screen.loadingView.setVisibility(View.VISIBLE);
            screen.submitView.setVisibility(View.GONE);
            RaastTransactionBean cancelled0ServerRaastTransactionBean = new RaastTransactionBean();
            int i = screen.transferMode;
            // Transfer mode 2 pays to the IBAN returned by the earlier title fetch; any other mode
            // uses the app's mobile number as a MOBILE alias.
            if (i == 2) {
                cancelled0ServerRaastTransactionBean.beneficiaryAliasType = "IBAN";
                cancelled0ServerRaastTransactionBean.beneficiaryIban = screen.titleFetchResult.p2PTitleFetchRaastResponseBean.beneficiaryIban;
            } else {
                cancelled0ServerRaastTransactionBean.beneficiaryAliasValue = MainApplication.getMobileNumber();
                cancelled0ServerRaastTransactionBean.beneficiaryAliasType = "MOBILE";
            }
            cancelled0ServerRaastTransactionBean.purposeOfPayment = screen.purposeOfPayment;
            StringBuilder stringBuilder = new StringBuilder();
            String amountText = screen.amountText;
            Throwable error;
            // Either lookup failing stores its throwable in error and breaks out of this block to
            // the rethrow below; success ends in return.
            lookup: {
                long amountValue;
                try {
                    // Converts the entered amount through a method resolved at run time and cached
                    Object[] args = {amountText};
                    Object method = ReflectionSupport.methodCache.get(1868145887);
                    if (method == null) {
                        char c = (char) KeyEvent.keyCodeFromString("");
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        method = ((Class) ReflectionSupport.resolveClass(c,
                                32 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                86 - KeyEvent.getDeadChar(0, 0))).getMethod("setIpadBundleId", String.class);
                        ReflectionSupport.methodCache.put(1868145887, method);
                    }
                    // The resolved method turns the amount text into a Long, which is appended to
                    // the empty StringBuilder, so a result of 1500 becomes the string "1500".
                    amountValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    error = e;
                    break lookup;
                }
                cancelled0ServerRaastTransactionBean.amount = stringBuilder.append(amountValue).toString();
                cancelled0ServerRaastTransactionBean.channelId = Integer.valueOf("20").intValue();
                // screen.activity must be a BaseActivity, because its disposables hold the
                // subscription.
                CompositeDisposable disposables = ((BaseActivity) screen.activity).disposables;
                Activity activity = screen.activity;
                PaymentApi api;
                try {
                    // Obtains the payment API from a component looked up at run time
                    Object[] args = {activity};
                    Object componentMethod = ReflectionSupport.methodCache.get(1512912866);
                    if (componentMethod == null) {
                        componentMethod = ((Class) ReflectionSupport.resolveClass((char) (ViewConfiguration.getScrollBarFadeDuration()
                                >> 16), 48 - Color.blue(0), (ViewConfiguration.getPressedStateDuration() >> 16) + 20))
                                .getMethod("getObbDir", Context.class);
                        ReflectionSupport.methodCache.put(1512912866, componentMethod);
                    }
                    // The first method is static and takes the activity; its result is the
                    // receiver for the second, no-argument method, which returns the PaymentApi.
                    Object component = ((Method) componentMethod).invoke(null, args);
                    Object apiMethod = ReflectionSupport.methodCache.get(-1440637462);
                    if (apiMethod == null) {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        apiMethod = ((Class) ReflectionSupport.resolveClass((char) (1
                                - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)), 48 - Color.argb(0, 0, 0, 0),
                                Color.argb(0, 0, 0, 0) + 20)).getMethod("getObbDir", null);
                        ReflectionSupport.methodCache.put(-1440637462, apiMethod);
                    }
                    api = (PaymentApi) ((Method) apiMethod).invoke(component, null);
                } catch (Throwable e) {
                    error = e;
                    break lookup;
                }
                PendingCall call = api.submitTransaction(cancelled0ServerRaastTransactionBean);
                // A null background scheduler fails with a NullPointerException before anything
                // subscribes.
                TaskScheduler scheduler = SchedulerProvider.background();
                if (scheduler == null) {
                    throw new NullPointerException("scheduler is null");
                }
                // The call runs on the background scheduler and delivers to the observer on the
                // scheduler from GifImageView; the subscription goes into the activity's
                // disposables.
                disposables.add((AndroidExecutorsUIThreadExecutor) new SubscribeOnSource<>(call, scheduler)
                        .observeOn(GifImageView.setSplashScreenMessageColor())
                        .attach(new RaastPaymentObserver(screen, screen.activity)));
                return;
            }
            // Reflection wraps failures, so the cause is thrown when present, otherwise the
            // throwable itself.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Throws any throwable without a checked throws clause, since T is inferred as
     * RuntimeException.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
