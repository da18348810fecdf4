/*
 * Handles the loan debit button: after a five-second throttle it shows a progress dialog, parses
 * the typed amount, obtains an ApiService and sends a loanDebit request. Both the amount parser
 * and the service are reached through methods found by reflection and kept in
 * ReflectionSupport.methodCache under fixed integer keys. The request runs on a background
 * scheduler, its result goes to a LoanPaymentCallback, and the subscription handle is added to the
 * host activity's disposables.
 */
package o;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import core.ReflectionSupport;
import java.lang.reflect.Method;

import pk.ixrorix.com.ui.common.BaseActivity;

public final class LoanDebitClickListener implements View.OnClickListener {
    private LoanPaymentFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {

        BaseActivity baseActivity = this.fragment.host;
        // Clicks less than 5000 ms after the last accepted one on the same host activity are
        // ignored; elapsedRealtime is monotonic, so wall-clock changes do not affect the throttle.
        if (android.os.SystemClock.elapsedRealtime() - baseActivity.lastEventTime >= 5000) {

            // The timestamp is stored before any work, so an exception further down still blocks
            // retries for five seconds.
            baseActivity.lastEventTime = android.os.SystemClock.elapsedRealtime();

            BaseActivity.showProgressDialog(this.fragment.host);

            AmountRequest amountRequest = new AmountRequest();
            String amountText = this.fragment.amountInput.getText().toString();

            // The amount is parsed by a reflectively resolved method.
            long amount;
            try {
                Object[] args = {amountText};
                // The method is resolved only on a click where the cache has no entry for this
                // key, and the cached one is reused afterwards.
                Object parseMethod = ReflectionSupport.methodCache.get(1868145887);
                if (parseMethod == null) {
                    float complexToFloat = TypedValue.complexToFloat(0);
                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                    long threadTime = android.os.SystemClock.currentThreadTimeMillis();
                    parseMethod = ((Class) ReflectionSupport.resolveClass((char) (complexToFloat > 0.0F ? 1
                            : complexToFloat == 0.0F ? 0 : -1),
                            (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 32,
                            (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 85))
                            .getMethod("setIpadBundleId", String.class);
                    ReflectionSupport.methodCache.put(1868145887, parseMethod);
                }
                // Invoked with a null receiver, so the method is static; its boxed result is
                // unboxed, and a null return would throw NullPointerException.
                amount = (Long) ((Method) parseMethod).invoke(null, args);
            } catch (Throwable e) {
                // Reflective invoke wraps the target's exception in InvocationTargetException; its
                // cause is rethrown so callers see the original exception, while lookup failures
                // with no cause are rethrown as they are.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw sneakyThrow(cause);
                }
                throw sneakyThrow(e);
            }
            amountRequest.amount = String.valueOf(amount);

            CompositeDisposable requestHandles = this.fragment.host.disposables;
            Context activity = this.fragment.requireActivity();

            // The API service is obtained reflectively; resolved methods are cached by key.
            ApiService apiService;
            try {
                Object[] args = {activity};
                Object factoryMethod = ReflectionSupport.methodCache.get(1512912866);
                if (factoryMethod == null) {
                    factoryMethod = ((Class) ReflectionSupport.resolveClass((char) Drawable.resolveOpacity(0, 0),
                            (ViewConfiguration.getWindowTouchSlop() >> 8) + 48,
                            (ViewConfiguration.getTapTimeout() >> 16) + 20))
                            .getMethod("getObbDir", Context.class);
                    ReflectionSupport.methodCache.put(1512912866, factoryMethod);
                }
                // The static method taking the activity Context returns a factory object, and the
                // no-argument method cached under the next key is then invoked on it to get the
                // ApiService.
                Object factory = ((Method) factoryMethod).invoke(null, args);
                Object serviceGetter = ReflectionSupport.methodCache.get(-1440637462);
                if (serviceGetter == null) {
                    float maxVolume = AudioTrack.getMaxVolume();
                    char classKey = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1);
                    int classOffset = 48 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    serviceGetter = ((Class) ReflectionSupport.resolveClass(classKey, classOffset,
                            (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 20))
                            .getMethod("getObbDir", null);
                    ReflectionSupport.methodCache.put(-1440637462, serviceGetter);
                }
                apiService = (ApiService) ((Method) serviceGetter).invoke(factory, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw sneakyThrow(cause);
                }
                throw sneakyThrow(e);
            }

            getNotification call = apiService.loanDebit(amountRequest);
            TaskScheduler scheduler = SchedulerProvider.background();
            if (scheduler == null) {
                throw new NullPointerException("scheduler is null");
            }

            // The returned handle is kept in the host's disposables; LoanPaymentCallback receives
            // the result along with the fragment and its activity.
            requestHandles.add((AndroidExecutorsUIThreadExecutor) new SubscribeOnSource<>(call, scheduler)
                    .observeOn(GifImageView.setSplashScreenMessageColor())
                    .subscribe(new LoanPaymentCallback(this.fragment,
                    this.fragment.requireActivity())));
        }
    }

    public LoanDebitClickListener(LoanPaymentFragment fragment) {
        this.fragment = fragment;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so the throwable itself is thrown, checked or not;
        // the RuntimeException return type only lets callers write throw sneakyThrow(...) so the
        // compiler treats that branch as ending.
        throw (T) thrown;
    }
}
