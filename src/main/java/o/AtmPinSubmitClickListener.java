/*
 * Handles a tap on the PIN-change submit button. Taps within 500 ms of the last accepted one are
 * ignored; otherwise the listener shows progress, disables the button and fills a
 * ChangeCardPinRequest from the activity's two entered values and card fields. Each entered value
 * goes through a static String-to-String helper found by reflection, and the API object comes from
 * two more reflective calls: one takes the Context and the other runs on the object that call
 * returns. The request runs on a background scheduler, and its result is delivered to
 * PinEntryCallback through a subscription held in the activity's disposables.
 */
package o;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;

import core.ReflectionSupport;
import java.lang.reflect.Method;

public final class AtmPinSubmitClickListener implements View.OnClickListener {
    /**
     * Owning activity; it supplies the inputs, the card fields, the button and the disposables,
     * and it stores the debounce timestamp that this listener writes back.
     */
    private AtmPinActivity activity;

    @Override
    public final void onClick(View view) {
        try {
            AtmPinActivity activity = this.activity;
            // Debounce on the monotonic clock: with lastEventTime at 10,000 and a tap at 10,300,
            // the difference 300 is below 500 and the tap does nothing at all.
            if (android.os.SystemClock.elapsedRealtime() - activity.lastEventTime >= 500) {
                // Recorded before any work starts, so the next tap is measured from this accepted
                // one.
                activity.lastEventTime = android.os.SystemClock.elapsedRealtime();
                AtmPinActivity.showProgressDialog(activity);
                Button button = activity.submitButton;
                // The button is disabled before the request goes out, so a second submit cannot
                // start while this one is pending.
                button.setClickable(false);
                button.setEnabled(false);
                // The packed ARGB int that is set as the background while the button is disabled.
                button.setBackgroundColor(-2894893);
                ChangeCardPinRequest pinRequest = new ChangeCardPinRequest();
                String oldPinInput = activity.valueOne;
                Throwable failure;
                // Any failure in the reflective steps breaks out of this block to the rethrow code
                // below it; the success path returns from inside the block.
                request: {
                    // Each helper method is looked up once and cached by key.
                    String oldPin;
                    try {
                        Object[] args = {oldPinInput};
                        // Lookups go through the shared ReflectionSupport.methodCache. The second
                        // value uses the same key, so its lookup normally hits the entry stored
                        // here.
                        Object method = ReflectionSupport.methodCache.get(1721664117);
                        if (method == null) {
                            method = ((Class) ReflectionSupport.resolveClass((char) (AndroidCharacter.getMirror('0') - 48),
                                    KeyEvent.normalizeMetaState(0) + 21, Color.blue(0) + 127))
                                    .getMethod("getObbDir", String.class);
                            ReflectionSupport.methodCache.put(1721664117, method);
                        }
                        // Invoked statically, with a null receiver, on the raw entered text; the
                        // result must be a String or the cast fails.
                        oldPin = (String) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        // Exceptions thrown inside the invoked method arrive wrapped, and they are
                        // unwrapped one level after the block.
                        failure = thrown;
                        break request;
                    }
                    pinRequest.oldPin = oldPin;
                    String newPinInput = activity.valueTwo;
                    String newPin;
                    try {
                        Object[] args = {newPinInput};
                        Object method = ReflectionSupport.methodCache.get(1721664117);
                        if (method == null) {
                            long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                            // Reached only when the cache has no entry for this key, for example
                            // if the first lookup's entry was never stored; the result is stored
                            // under the same key.
                            method = ((Class) ReflectionSupport.resolveClass((char) (1
                                    - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)),
                                    21 - KeyEvent.normalizeMetaState(0), 126 - TextUtils.lastIndexOf("", '0')))
                                    .getMethod("getObbDir", String.class);
                            ReflectionSupport.methodCache.put(1721664117, method);
                        }
                        newPin = (String) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break request;
                    }
                    pinRequest.newPin = newPin;
                    // Every request from this listener carries the fixed channel value "20".
                    pinRequest.channelId = "20";
                    pinRequest.cardTypeCode = activity.cardTypeCode;
                    pinRequest.cardNumber = activity.cardNumber;
                    CompositeDisposable subscriptions = activity.disposables;
                    isSonyDevice api;
                    try {
                        Object[] args = {activity};
                        // Two-step lookup, each step cached under its own key: a static method
                        // taking the Context returns a provider object, and a no-arg method on
                        // that provider returns the API.
                        Object providerMethod = ReflectionSupport.methodCache.get(1512912866);
                        if (providerMethod == null) {
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            providerMethod = ((Class) ReflectionSupport.resolveClass((char) (1
                                    - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                    48 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                    20 - (android.os.Process.myPid() >> 22))).getMethod("getObbDir", Context.class);
                            ReflectionSupport.methodCache.put(1512912866, providerMethod);
                        }
                        Object provider = ((Method) providerMethod).invoke(null, args);
                        Object apiMethod = ReflectionSupport.methodCache.get(-1440637462);
                        if (apiMethod == null) {
                            apiMethod = ((Class) ReflectionSupport.resolveClass((char) (ViewConfiguration.getScrollBarSize() >> 8),
                                    47 - ImageFormat.getBitsPerPixel(0),
                                    20 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                                    .getMethod("getObbDir", null);
                            ReflectionSupport.methodCache.put(-1440637462, apiMethod);
                        }
                        // A result that isn't an isSonyDevice throws ClassCastException, which is
                        // caught and rethrown like the other failures.
                        api = (isSonyDevice) ((Method) apiMethod).invoke(provider, null);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break request;
                    }
                    // The API call is only built here; the work runs when the subscription below
                    // is made.
                    getNotification response = api.getObbDir(pinRequest);
                    TaskScheduler scheduler = SchedulerProvider.background();
                    // Stops with a NullPointerException before anything subscribes if no
                    // background scheduler is returned.
                    if (scheduler == null) {
                        throw new NullPointerException("scheduler is null");
                    }
                    // The source is subscribed on the background scheduler and observed on the
                    // scheduler from GifImageView. The subscription is added to the activity's
                    // disposables so the activity can cancel it.
                    subscriptions.add((AndroidExecutorsUIThreadExecutor) new SubscribeOnSource<>(response, scheduler)
                            .observeOn(GifImageView.setSplashScreenMessageColor())
                            .subscribe(new PinEntryCallback(activity, activity)));
                    return;
                }
                // Unwraps one level: an exception wrapping an IllegalArgumentException rethrows
                // the IllegalArgumentException, and a failure with no cause is rethrown as it is.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
        } catch (Throwable undeclared) {
            // onClick cannot declare checked throwables, so they escape through rethrow without
            // being wrapped.
            throw rethrow(undeclared);
        }
    }

    public AtmPinSubmitClickListener(AtmPinActivity activity) {
        this.activity = activity;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type variable is unchecked, so the compiler requires no throws clause.
        // The method never returns; its return type only lets callers write "throw rethrow(...)".
        throw (T) thrown;
    }
}
