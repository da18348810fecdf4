/*
 * Click handler for the interbank and other transfer form that requests the fee for a transfer.
 * After a 500 ms debounce it obtains the preference store by reflection and reads the customer id.
 * It then shows a progress dialog, disables the submit button and builds a TransferRequest whose
 * amount is converted to a long by reflection and then to a decimal string. It obtains the
 * ApiService through a reflective provider and getter, and calls getTransactionsFee on a
 * background scheduler with a TransferFeeCallback. Reflective failures leave the labeled block,
 * and their cause or the failure itself is rethrown unchecked.
 */
package o;

import android.content.Context;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;

import core.ReflectionSupport;
import java.lang.reflect.Method;

public final class TransferFeeClickListener implements View.OnClickListener {
    /**
     * The form activity supplies the amount, the mobile account field, disableTransfer, the submit
     * button and the subscription container.
     */
    private MoneyTransferIBFTandOtherFormActivity activity;

    public TransferFeeClickListener(MoneyTransferIBFTandOtherFormActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        try {
            MoneyTransferIBFTandOtherFormActivity activity = this.activity;
            // ignore clicks repeated within 500 ms
            if (SystemClock.elapsedRealtime() - activity.lastEventTime >= 500) {
                // The stamp is taken before anything else, so taps within 500 ms of it, for
                // example at +400 ms, are ignored.
                activity.lastEventTime = SystemClock.elapsedRealtime();
                Throwable e;
                // methods are resolved reflectively once and cached by key
                calls: {
                    AppPreferences preferenceStore;
                    try {
                        Object[] args = {activity};
                        // This key and the lookup method name match InitiateTransferClickListener,
                        // so the cached entry is shared between the two listeners.
                        Object method = ReflectionSupport.methodCache.get(1458385675);
                        if (method == null) {
                            char c = (char) KeyEvent.getDeadChar(0, 0);
                            float minVolume = AudioTrack.getMinVolume();
                            method = ((Class) ReflectionSupport.resolveClass(c,
                                    (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 31,
                                    (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 86))
                                    .getMethod("getDrawableState", Context.class);
                            ReflectionSupport.methodCache.put(1458385675, method);
                        }
                        preferenceStore = (AppPreferences) ((Method) method).invoke(null, args);
                    } catch (Throwable e1) {
                        e = e1;
                        break calls;
                    }
                    // An absent preference gives an empty customer id, and the request proceeds
                    // with it.
                    String string = preferenceStore.preferences.getString("PREF_BASE_CUSTOMER_ID", "");
                    // Unlike the own-account listener, the dialog appears only after the
                    // preference store has been obtained.
                    MoneyTransferIBFTandOtherFormActivity.showProgressDialog(activity);
                    Button button = activity.btnSubmit;
                    // The submit button is made unclickable, disabled and recolored to a fixed
                    // value, which blocks further taps beyond the debounce window. Nothing in this
                    // method re-enables it.
                    button.setClickable(false);
                    button.setEnabled(false);
                    button.setBackgroundColor(-2894893);
                    TransferRequest result = new TransferRequest();
                    StringBuilder sb = new StringBuilder("");
                    String amount = activity.amount;
                    long longValue;
                    try {
                        Object[] args = {amount};
                        Object method = ReflectionSupport.methodCache.get(1868145887);
                        if (method == null) {
                            method = ((Class) ReflectionSupport.resolveClass((char) (ViewConfiguration.getMaximumFlingVelocity()
                                    >> 16), 31 - TextUtils.getTrimmedLength(""), View.getDefaultSize(0, 0) + 86))
                                    .getMethod("setIpadBundleId", String.class);
                            ReflectionSupport.methodCache.put(1868145887, method);
                        }
                        // A null result would fail on unboxing inside this try and be handled like
                        // any other reflective failure.
                        longValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e1) {
                        e = e1;
                        break calls;
                    }
                    // The long is appended to an empty builder, so an amount converted to 1500 is
                    // sent as the string "1500".
                    sb.append(longValue);
                    result.amount = sb.toString();
                    // The account number is read from the field's current text at click time.
                    result.mobileAccountNumber = activity.mobileAccountNo.getText().toString();
                    result.payeeId = string;
                    // Payer and payee are both set to the same customer id.
                    result.payerId = string;
                    // transferFlag is the inverse of disableTransfer; for example, disableTransfer
                    // false sends true.
                    if (activity.disableTransfer) {
                        result.transferFlag = false;
                    } else {
                        result.transferFlag = true;
                    }
                    CompositeDisposable subscriptions = activity.subscriptions;
                    ApiService service;
                    try {
                        Object[] args = {activity};
                        Object method = ReflectionSupport.methodCache.get(1512912866);
                        if (method == null) {
                            method = ((Class) ReflectionSupport.resolveClass((char) (android.os.Process.getThreadPriority(0)
                                    + 20 >> 6), android.os.Process.getGidForName("") + 49,
                                    TextUtils.getOffsetAfter("", 0) + 20)).getMethod("getObbDir", Context.class);
                            ReflectionSupport.methodCache.put(1512912866, method);
                        }
                        // The provider is obtained statically for the activity, and the cached
                        // no-argument getter is then invoked on it to yield the ApiService.
                        Object provider = ((Method) method).invoke(null, args);
                        Object getter = ReflectionSupport.methodCache.get(-1440637462);
                        if (getter == null) {
                            char c = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
                            float maxVolume = AudioTrack.getMaxVolume();
                            getter = ((Class) ReflectionSupport.resolveClass(c,
                                    49 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                    19 - TextUtils.indexOf("", '0', 0, 0))).getMethod("getObbDir", null);
                            ReflectionSupport.methodCache.put(-1440637462, getter);
                        }
                        service = (ApiService) ((Method) getter).invoke(provider, null);
                    } catch (Throwable e1) {
                        e = e1;
                        break calls;
                    }
                    getNotification call = service.getTransactionsFee(result);
                    TaskScheduler scheduler = SchedulerProvider.background();
                    if (scheduler != null) {
                        // TransferFeeCallback also receives the customer id used in the request.
                        subscriptions.add((AndroidExecutorsUIThreadExecutor) new SubscribeOnSource<>(call, scheduler).observeOn(GifImageView.setSplashScreenMessageColor()).subscribe(new TransferFeeCallback(activity, activity, string)));
                        return;
                    }
                    // Only a null background scheduler reaches this line. The exception goes
                    // directly to the outer catch.
                    throw new NullPointerException("scheduler is null");
                }
                // An InvocationTargetException from a reflective call carries the real error as
                // its cause, which is rethrown in preference to the wrapper.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable throwable) {
            // Any throwable leaves onClick through sneakyThrow without being wrapped in another
            // exception.
            throw sneakyThrow(throwable);
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased, so the original throwable propagates unchanged. The declared return
        // type exists only so callers can write throw.
        throw (T) thrown;
    }
}
