/*
 * On click, drops taps within 500 ms of the last one, disables the submit button and shows
 * progress. It then builds a CardRequest on channel "20" and subscribes the generateCardPin call
 * on the background scheduler. Results go to PinSubmitCallback, and the subscription joins the
 * activity's disposables.
 */
package o;

import android.os.SystemClock;
import android.view.View;
import app.CardRequest;
import app.MenuNavigator;
import core.ReflectionSupport;
import java.lang.reflect.Method;
import pk.ixrorix.com.ui.common.BaseActivity;

/**
 * Submit on the generate-ATM-PIN screen: sends the card and its new PIN (generateCardPin).
 */
final class PinSubmitClickListener implements View.OnClickListener {
    private final AndroidExceptionPreHandler activity;

    PinSubmitClickListener(AndroidExceptionPreHandler activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // A tap at 1200 ms after one at 900 ms gives 300, which is under 500, so it is dropped.
        if (SystemClock.elapsedRealtime() - activity.lastEventTime < 500) {
            return;
        }
        activity.lastEventTime = SystemClock.elapsedRealtime();
        activity.submitButton.setClickable(false);
        activity.submitButton.setEnabled(false);
        activity.submitButton.setBackgroundColor(-2894893);
        BaseActivity.showProgressDialog(activity);
        CardRequest request = new CardRequest();
        request.cardNumber = activity.cardNumber;
        request.cardTypeCode = activity.cardTypeCode;
        request.channelId = "20";
        request.pin = protect(activity.pin);
        activity.disposables.add((AndroidExecutorsUIThreadExecutor) new SubscribeOnSource<>(
                MenuNavigator.service(activity).generateCardPin(request), SchedulerProvider.background())
                .observeOn(GifImageView.setSplashScreenMessageColor())
                .subscribe(new PinSubmitCallback(activity, activity)));
    }

    // The PIN goes out through the same hidden method as the change-PIN screen's.
    private static String protect(String pin) {
        try {
            // The method is looked up once and cached under this key; later calls reuse it.
            Object method = ReflectionSupport.methodCache.get(1721664117);
            if (method == null) {
                method = ((Class<?>) ReflectionSupport.resolveClass((char) 0, 21, 127)).getMethod("getObbDir", String.class);
                ReflectionSupport.methodCache.put(1721664117, method);
            }
            return (String) ((Method) method).invoke(null, pin);
        } catch (Throwable e) {
            // Reflection wraps the invoked method's own exception, so its cause is rethrown when
            // there is one.
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception escape undeclared, and the return type lets
        // callers write throw.
        throw (T) thrown;
    }
}
