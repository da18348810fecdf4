/*
 * Turns a tap on the bill payment screen into a bill inquiry. An accepted tap writes tag values
 * back into the owning screen's fields, builds a PaymentRequest from them, shows a progress dialog
 * and disables the pay button. The ApiService comes from two reflectively resolved methods. Its
 * billInquiry result is subscribed on the background scheduler, observed on the scheduler from
 * GifImageView, and added to the screen's CompositeDisposable, with a BillPaymentCallback
 * receiving values captured at tap time.
 */
package app;

import o.getNotification;
import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;

import core.ReflectionSupport;
import java.lang.reflect.Method;
import o.AndroidExecutorsUIThreadExecutor;
import o.GifImageView;
import o.SchedulerProvider;
import o.SubscribeOnSource;
import o.TaskScheduler;
import o.CompositeDisposable;
import o.PaymentRequest;
import o.ApiService;
import o.BillPaymentCallback;
import pk.ixrorix.com.ui.common.BaseActivity;

public final class BillPaymentClickListener implements View.OnClickListener {
    private BillPaymentScreen owner;

    public BillPaymentClickListener(BillPaymentScreen screen) {
        owner = screen;
    }

    @Override
    public final void onClick(View view) {
        try {
            // Ignore clicks that come within 500 ms of the previous one
            if (SystemClock.elapsedRealtime() - owner.lastEventTime < 500L) {
                return;
            }
            // The time is stored only for accepted taps. So with taps at 1000 and 1300 ms only the
            // first is kept, while a tap at 1600 ms passes.
            owner.lastEventTime = SystemClock.elapsedRealtime();
            // Tag values replace billerId and companyName only when the tag is set; otherwise the
            // screen's current values are used.
            if (owner.billerView.getTag(2131363275) != null) {
                owner.billerId = owner.billerView.getTag(2131363275).toString();
                owner.companyName = owner.companyNameView.getText().toString();
            }
            if (owner.companyNameView.getTag(2131363285) != null) {
                // Any tag text other than true, in any case, clears the flag.
                owner.companyFlag = Boolean.parseBoolean(owner.companyNameView.getTag(2131363285).toString());
            }
            PaymentRequest request = new PaymentRequest();
            // A null or non-numeric billerId throws NumberFormatException here, before the dialog
            // is shown or the button changes.
            request.billerId = Long.valueOf(owner.billerId).longValue();
            request.channelId = 20;
            request.consumerMsisdn = owner.msisdnInput.getText().toString();
            request.consumerNumber = owner.consumerNumber;
            request.compName = owner.companyName;
            request.menuCategoryId = owner.menuCategoryId;
            if (owner.skipTransfer) {
                request.transferFlag = false;
            }
            else {
                request.transferFlag = true;
            }
            Button payButton = owner.payButton;
            boolean flag = owner.companyFlag;
            Boolean skipTransfer = owner.skipTransfer;
            String headerText = owner.headerText;
            String summaryText = owner.summaryText;
            String noteText = owner.noteText;
            String footerText = owner.footerText;
            owner.callbackScreen = owner;
            BaseActivity.showProgressDialog(owner);
            // The button is disabled so a second inquiry can't start while this one runs; it is
            // handed to the callback below.
            payButton.setClickable(false);
            payButton.setEnabled(false);
            payButton.setBackgroundColor(-2894893);
            CompositeDisposable subscriptions = owner.subscriptions;
            ApiService service;
            // The service is obtained from a component that is looked up reflectively and cached
            try {
                Object[] args = {owner};
                // Each method is cached under a fixed key so its lookup runs once. The first
                // method is static and takes the screen as its Context; the second is called on
                // that result to yield the ApiService.
                Object factoryMethod = ReflectionSupport.methodCache.get(1512912866);
                if (factoryMethod == null) {
                    factoryMethod = ((Class) ReflectionSupport.resolveClass((char) TextUtils.indexOf("", "", 0),
                            48 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                            TextUtils.indexOf("", '0', 0, 0) + 21)).getMethod("getObbDir", Context.class);
                    ReflectionSupport.methodCache.put(1512912866, factoryMethod);
                }
                Object component = ((Method) factoryMethod).invoke(null, args);
                Object serviceGetter = ReflectionSupport.methodCache.get(-1440637462);
                if (serviceGetter == null) {
                    serviceGetter = ((Class) ReflectionSupport.resolveClass((char) (-1 - TextUtils.indexOf("", '0', 0, 0)),
                            TextUtils.indexOf("", '0', 0) + 49, KeyEvent.normalizeMetaState(0) + 20))
                            .getMethod("getObbDir", null);
                    ReflectionSupport.methodCache.put(-1440637462, serviceGetter);
                }
                service = (ApiService) ((Method) serviceGetter).invoke(component, null);
            } catch (Throwable e) {
                // Errors thrown inside an invoked method arrive wrapped, so their cause is
                // rethrown; lookup failures have no cause and are rethrown as they are.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            getNotification response = service.billInquiry(request);
            TaskScheduler scheduler = SchedulerProvider.background();
            if (scheduler == null)
            {
                throw new NullPointerException("scheduler is null");
            }
            subscriptions.add((AndroidExecutorsUIThreadExecutor) new SubscribeOnSource<>(response, scheduler).observeOn(GifImageView.setSplashScreenMessageColor()).subscribe(new BillPaymentCallback(owner, owner, owner, request, flag, skipTransfer, headerText, summaryText, noteText, footerText, payButton)));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The unchecked cast lets a checked throwable leave onClick unchanged, and the
     * RuntimeException return type lets callers write throw; the method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
