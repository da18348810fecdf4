/*
 * Handles the proceed button on a bundle order screen. While the presenter awaits verification, a
 * click either submits the pending verification or requests one. Otherwise the click is debounced
 * against the activity's last event time; if accepted, it disables and recolours the button, shows
 * a progress dialog and builds an order request. The request is placed through an API reached by
 * two reflective calls, subscribed on a background scheduler, and its result is delivered to
 * OrderResultObserver, with the subscription added to the activity's composite. Any throwable,
 * checked or not, leaves onClick unwrapped through sneakyThrow.
 */
package o;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.ExpandableListView;

import core.ReflectionSupport;
import java.lang.reflect.Method;

import pk.ixrorix.com.ui.common.BaseActivity;

public final class ProceedClickListener implements View.OnClickListener {
    private BundleOrderFragment presenter;

    public ProceedClickListener(BundleOrderFragment presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onClick(View view) {
        try {
            BundleOrderFragment presenter = this.presenter;
            // Both verification branches return early, so no debounce update or order happens
            // while verification is pending.
            if (presenter.awaitingVerification) {
                if (presenter.pendingVerification != null) {
                    presenter.submitVerification();
                    return;
                }
                presenter.requestVerification();
                return;
            }
            // Throws ClassCastException if the hosting activity is not a ThrottledActivity.
            ThrottledActivity activity = (ThrottledActivity) presenter.getActivity();
            // Clicks within 500 ms of the previous one are ignored.
            if (android.os.SystemClock.elapsedRealtime() - activity.lastEventTime >= 500L) {
                // The timestamp moves only on accepted clicks. With clicks at 0, 300 and 600 ms,
                // the first is accepted, the second is ignored, and the third is accepted because
                // 600 minus 0 is at least 500.
                activity.lastEventTime = android.os.SystemClock.elapsedRealtime();
                presenter.prepareSubmit();
                Button button = presenter.proceedButton;
                // Disabled before the request starts so that further taps on this button do not
                // reach the handler.
                button.setClickable(false);
                button.setEnabled(false);
                button.setBackgroundColor(-2894893);
                BaseActivity.showProgressDialog(activity);
                BundleOrderRequest request = new BundleOrderRequest();
                request.bundleId = String.valueOf(presenter.bundleId);
                request.orderChannel = "20";
                request.payeeMsisdn = presenter.payeeMsisdn;
                CompositeDisposable subscriptions = activity.subscriptions;
                BundleApi api;
                // The API instance is obtained reflectively; the looked-up methods are cached by key.
                try {
                    Object[] args = {activity};
                    // The first cached method is invoked statically with the activity. Its result
                    // is the receiver for the second, no-argument method, whose return value is
                    // cast to BundleApi.
                    Object contextMethod = ReflectionSupport.methodCache.get(1512912866);
                    if (contextMethod == null) {
                        contextMethod = ((Class) ReflectionSupport.resolveClass((char) (Color.rgb(0, 0, 0) + 16777216),
                                48 - Drawable.resolveOpacity(0, 0), 19 - TextUtils.lastIndexOf("", '0', 0, 0)))
                                .getMethod("getObbDir", Context.class);
                        ReflectionSupport.methodCache.put(1512912866, contextMethod);
                    }
                    Object component = ((Method) contextMethod).invoke(null, args);
                    Object apiMethod = ReflectionSupport.methodCache.get(-1440637462);
                    if (apiMethod == null) {
                        apiMethod = ((Class) ReflectionSupport.resolveClass((char) (ViewConfiguration.getJumpTapTimeout() >> 16),
                                48 - ExpandableListView.getPackedPositionGroup(0L),
                                20 - ExpandableListView.getPackedPositionType(0L))).getMethod("getObbDir", null);
                        ReflectionSupport.methodCache.put(-1440637462, apiMethod);
                    }
                    api = (BundleApi) ((Method) apiMethod).invoke(component, null);
                } catch (Throwable e) {
                    // Reflective calls wrap the thrown error, so the cause is rethrown when
                    // present and reaches the outer catch as the real error.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                PendingResponse response = api.placeOrder(request);
                TaskScheduler scheduler = SchedulerProvider.background();
                if (scheduler == null) {
                    throw new NullPointerException("scheduler is null");
                }
                // Subscribes to the response on the background scheduler and observes it on the
                // scheduler returned by GifImageView. The disposable is kept in the activity's
                // composite.
                subscriptions.add((AndroidExecutorsUIThreadExecutor) new SubscribeOnSource<>(response, scheduler)
                        .observeOn(GifImageView.setSplashScreenMessageColor())
                        .subscribe(new OrderResultObserver(presenter, activity, activity)));
            }
        } catch (Throwable error) {
            // sneakyThrow never returns; the throw statement here is never reached.
            throw sneakyThrow(error);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked, so any Throwable passes through; T resolves to RuntimeException
        // at the call site, and no checked exception has to be declared.
        throw (T) thrown;
    }
}
