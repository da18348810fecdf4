/*
 * The confirm button handler of the payment sheet. A tap is debounced against the host activity's
 * last event time, the button is disabled and a loader may be shown. The handler then reads the
 * customer id from preferences and builds either a money transfer (when the host is a
 * SendMoneyActivity) or a bill payment for any other host. Helper objects come from methods looked
 * up by reflection and kept in ReflectionSupport.methodCache. The resulting call is subscribed on
 * a background scheduler and observed on the scheduler GifImageView.setSplashScreenMessageColor
 * returns, and the subscription is added to the activity's CompositeDisposable. A failed
 * reflective step leaves the labelled block and is rethrown unchecked.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.ExpandableListView;

import core.ReflectionSupport;
import java.lang.reflect.Method;
import java.util.ArrayList;

import pk.ixrorix.com.ui.common.BaseActivity;

public final class PaymentSheetConfirmClickListener implements View.OnClickListener {
    /**
     * Supplies the button and every value copied into the request: payee, agent, biller, invoice,
     * amounts and due date.
     */
    private PaymentSheetFragment fragment;
    /**
     * Not read here; it is handed on, untouched, to whichever result callback the chosen branch
     * builds.
     */
    private ArrayList items;

    @Override
    public final void onClick(View view) {
        try {
            PaymentSheetFragment fragment = this.fragment;
            ArrayList arrayList = this.items;
            BaseActivity baseActivity = (DashboardActivity) fragment.hostActivity;
            // ignore taps that follow the previous one within half a second
            if (SystemClock.elapsedRealtime() - baseActivity.lastEventTime >= 500L) {
                // The time is stored before any work, so a second tap is measured from this one.
                // For example, a tap at 10,000 ms stores 10,000; a tap at 10,300 gives 300 < 500
                // and is dropped; a tap at 10,600 passes.
                baseActivity.lastEventTime = SystemClock.elapsedRealtime();
                DashboardActivity dashboardActivity = (DashboardActivity) fragment.hostActivity;
                Button button = fragment.confirmButton;
                // Disabled at once so that repeat taps cannot submit twice while the request runs;
                // nothing in this method turns it back on.
                button.setClickable(false);
                button.setEnabled(false);
                button.setBackgroundColor(-2894893);
                BillDetails agentBillInfo = new BillDetails();
                MoneyTransferRequest transferRequest = new MoneyTransferRequest();
                if (fragment.getActivity() instanceof DashboardActivity) {
                    DashboardActivity activity = (DashboardActivity) fragment.getActivity();
                    // The loader is made not cancelable before it is prepared and shown. This
                    // happens only when the fragment's activity is a DashboardActivity; for any
                    // other activity the request goes out without it.
                    LoaderSettings.setCancelable(false);
                    DashboardActivity.prepareLoader();
                    activity.showLoader();
                }
                FragmentHost host = fragment.getActivity();
                // Set by whichever reflective step fails before that step breaks out of the label.
                // The code after the labelled block therefore runs only on failure, because both
                // successful paths return.
                Throwable e;
                // methods are resolved reflectively once and cached by key
                invocation: {
                    AppPreferences preferenceStore;
                    try {
                        Object[] args = {host};
                        Object method = ReflectionSupport.methodCache.get(1458385675);
                        // On a cache miss the class is resolved from three computed arguments and
                        // the method is found by name with a Context parameter. It is stored under
                        // the same key, so later clicks skip the lookup.
                        if (method == null) {
                            char c = (char) (AndroidCharacter.getMirror('0') - 48);
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            method = ((Class) ReflectionSupport.resolveClass(c,
                                    (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 30,
                                    85 - TextUtils.lastIndexOf("", '0', 0)))
                                    .getMethod("getDrawableState", Context.class);
                            ReflectionSupport.methodCache.put(1458385675, method);
                        }
                        // The null target means a static method; its result is cast to
                        // AppPreferences, and a different type fails here as a caught
                        // ClassCastException.
                        preferenceStore = (AppPreferences) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        e = thrown;
                        break invocation;
                    }
                    // Falls back to an empty string when the preference is absent; the value is
                    // sent as the payer's mobile number.
                    String customerId = preferenceStore.preferences.getString("PREF_BASE_CUSTOMER_ID", "");
                    Activity activity = fragment.hostActivity;
                    // Hosts are split by type: a SendMoneyActivity gets a money transfer, and any
                    // other host is treated as a BillPaymentActivity below.
                    if (activity instanceof SendMoneyActivity) {
                        SendMoneyActivity sendMoneyActivity = (SendMoneyActivity) activity;
                        SendMoneyActivity.onSubmit(activity);
                        transferRequest.payeeId = fragment.payeeId;
                        transferRequest.payerMobileNumber = customerId;
                        StringBuilder builder = new StringBuilder();
                        String amount = fragment.amount;
                        long longValue;
                        // The amount text goes through a reflective static method that must return
                        // a Long. Appending that to an empty builder makes the request amount its
                        // decimal text: a result of 1500L gives "1500".
                        try {
                            Object[] args = {amount};
                            Object method = ReflectionSupport.methodCache.get(1868145887);
                            if (method == null) {
                                method = ((Class) ReflectionSupport.resolveClass((char) (-1
                                        - android.os.Process.getGidForName("")), 31 - Drawable.resolveOpacity(0, 0),
                                        86 - (ViewConfiguration.getKeyRepeatDelay() >> 16)))
                                        .getMethod("setIpadBundleId", String.class);
                                ReflectionSupport.methodCache.put(1868145887, method);
                            }
                            longValue = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            e = thrown;
                            break invocation;
                        }
                        transferRequest.amount = builder.append(longValue).toString();
                        // Fixed values for every transfer from this sheet.
                        transferRequest.txnAmount = "";
                        transferRequest.transChannel = "20";
                        CompositeDisposable subscriptions = sendMoneyActivity.subscriptions;
                        Activity activityContext = fragment.hostActivity;
                        PaymentApi api;
                        try {
                            Object[] args = {activityContext};
                            // Reaching the API takes two steps. A static method taking the context
                            // returns a component, and a no-argument method on that component
                            // returns the PaymentApi. Both use the same cache keys as the bill
                            // branch, so whichever branch runs first fills the cache for the
                            // other.
                            Object method = ReflectionSupport.methodCache.get(1512912866);
                            if (method == null) {
                                method = ((Class) ReflectionSupport.resolveClass((char) (ImageFormat.getBitsPerPixel(0) + 1),
                                        Color.rgb(0, 0, 0) + 16777264,
                                        20 - ExpandableListView.getPackedPositionGroup(0L)))
                                        .getMethod("getObbDir", Context.class);
                                ReflectionSupport.methodCache.put(1512912866, method);
                            }
                            Object component = ((Method) method).invoke(null, args);
                            Object accessor = ReflectionSupport.methodCache.get(-1440637462);
                            if (accessor == null) {
                                char c = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                                int i = 47 - ImageFormat.getBitsPerPixel(0);
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                accessor = ((Class) ReflectionSupport.resolveClass(c, i,
                                        21 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)))
                                        .getMethod("getObbDir", null);
                                ReflectionSupport.methodCache.put(-1440637462, accessor);
                            }
                            api = (PaymentApi) ((Method) accessor).invoke(component, null);
                        } catch (Throwable thrown) {
                            e = thrown;
                            break invocation;
                        }
                        AsyncResult call = api.sendMoney(transferRequest);
                        TaskScheduler scheduler = SchedulerProvider.background();
                        // Checked before subscribing, so a missing scheduler fails before the call
                        // is wired up or added to the subscriptions.
                        if (scheduler == null) {
                            throw new NullPointerException("scheduler is null");
                        }
                        // Adding the subscription to the activity's disposables ties the call's
                        // lifetime to that activity; the callback gets the fragment, host,
                        // activity and items.
                        subscriptions.add((AndroidExecutorsUIThreadExecutor) new SubscribeOnSource<>(call,
                                scheduler).observeOn(GifImageView.setSplashScreenMessageColor())
                                .subscribe(new PaymentSheetFragment$1(fragment, fragment.hostActivity,
                                sendMoneyActivity, arrayList)));
                        // Returning here skips the failure rethrow after the label.
                        return;
                    }
                    BillPaymentActivity billPaymentActivity = (BillPaymentActivity) activity;
                    BillPaymentActivity.onSubmit(activity);
                    // The agent id fills both agentId and callerId, and the full amount fills
                    // billAmountToBePaid.
                    agentBillInfo.agentId = fragment.agentId;
                    agentBillInfo.amountAfterDueDate = fragment.amountAfterDueDate;
                    agentBillInfo.billAmountToBePaid = fragment.amount;
                    agentBillInfo.invoiceId = fragment.invoiceId;
                    agentBillInfo.billerId = fragment.billerId;
                    agentBillInfo.callerId = fragment.agentId;
                    agentBillInfo.billerId = fragment.billerId;
                    agentBillInfo.dueDate = fragment.dueDate;
                    agentBillInfo.transactionChannel = "20";
                    CompositeDisposable subscriptions = billPaymentActivity.subscriptions;
                    Activity activityContext = fragment.hostActivity;
                    PaymentApi api;
                    // The same two-step lookup as the transfer branch, with different arguments to
                    // resolveClass but the same cache keys.
                    try {
                        Object[] args = {activityContext};
                        Object method = ReflectionSupport.methodCache.get(1512912866);
                        if (method == null) {
                            float complexToFloat = TypedValue.complexToFloat(0);
                            method = ((Class) ReflectionSupport.resolveClass((char) (complexToFloat > 0.0F ? 1
                                    : complexToFloat == 0.0F ? 0 : -1), android.os.Process.getGidForName("") + 49,
                                    20 - (android.os.Process.myTid() >> 22))).getMethod("getObbDir", Context.class);
                            ReflectionSupport.methodCache.put(1512912866, method);
                        }
                        Object component = ((Method) method).invoke(null, args);
                        Object accessor = ReflectionSupport.methodCache.get(-1440637462);
                        if (accessor == null) {
                            accessor = ((Class) ReflectionSupport.resolveClass((char) Gravity.getAbsoluteGravity(0, 0),
                                    View.MeasureSpec.getMode(0) + 48,
                                    20 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                                    .getMethod("getObbDir", null);
                            ReflectionSupport.methodCache.put(-1440637462, accessor);
                        }
                        api = (PaymentApi) ((Method) accessor).invoke(component, null);
                    } catch (Throwable thrown) {
                        e = thrown;
                        break invocation;
                    }
                    // The same subscription wiring as the transfer branch, with payBill as the
                    // call and PaymentSheetFragment$4 as the callback.
                    AsyncResult call = api.payBill(agentBillInfo);
                    TaskScheduler scheduler = SchedulerProvider.background();
                    if (scheduler == null) {
                        throw new NullPointerException("scheduler is null");
                    }
                    subscriptions.add((AndroidExecutorsUIThreadExecutor) new SubscribeOnSource<>(call,
                            scheduler).observeOn(GifImageView.setSplashScreenMessageColor())
                            .subscribe(new PaymentSheetFragment$4(fragment, fragment.hostActivity,
                            billPaymentActivity, arrayList)));
                    return;
                }
                // Method.invoke wraps an exception thrown by the target in
                // InvocationTargetException, so rethrowing the cause surfaces the method's own
                // exception; lookup errors have no cause and are thrown as they are.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            // Every throwable, checked or not, leaves onClick undeclared; the throw keyword only
            // satisfies the compiler, since sneakyThrow throws first.
            throw sneakyThrow(thrown);
        }
    }

    public PaymentSheetConfirmClickListener(PaymentSheetFragment fragment, ArrayList items) {
        this.fragment = fragment;
        this.items = items;
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown unchanged and
        // never wrapped.
        throw (T) thrown;
    }
}
