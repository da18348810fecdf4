package o;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import core.ReflectionSupport;
import java.lang.reflect.Method;

import pk.ixrorix.com.ui.common.BaseActivity;

/**
 * Action button of the OTP dialog: sends the transaction's reference number with the typed OTP
 * to cashPickupIRProcessTransaction. The result goes to ProcessTransactionCallback, which shows
 * the receipt through the host screen.
 */
final class ActionButtonClickListener implements View.OnClickListener {

    private OtpDialogFragment owner;

    ActionButtonClickListener(OtpDialogFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        CashPickupProcessRequest request = new CashPickupProcessRequest();
        request.referenceNo = owner.transactionDetails.referenceNo;
        request.otp = owner.otpInput.getText().toString();
        BaseActivity.showProgressDialog(owner.activity);
        setBoxCornerFamily subscriptions = ((BaseActivity) owner.activity).subscriptions;
        ApiService service;
        // The service is reached through the same cached lookups as the resend listener.
        try {
            Object factoryMethod = ReflectionSupport.methodCache.get(1512912866);
            if (factoryMethod == null) {
                char c = (char) (TextUtils.indexOf("", '0', 0) + 1);
                long elapsedRealtime = SystemClock.elapsedRealtime();
                factoryMethod = ((Class) ReflectionSupport.resolveClass(c,
                        (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 47,
                        20 - View.MeasureSpec.getSize(0))).getMethod("getObbDir", Context.class);
                ReflectionSupport.methodCache.put(1512912866, factoryMethod);
            }
            Object provider = ((Method) factoryMethod).invoke(null, new Object[]{owner.activity});
            Object getterMethod = ReflectionSupport.methodCache.get(-1440637462);
            if (getterMethod == null) {
                getterMethod = ((Class) ReflectionSupport.resolveClass((char) (ViewConfiguration.getTapTimeout() >> 16),
                        TextUtils.indexOf("", '0', 0) + 49, 20 - (ViewConfiguration.getScrollBarSize() >> 8)))
                        .getMethod("getObbDir", (Class<?>[]) null);
                ReflectionSupport.methodCache.put(-1440637462, getterMethod);
            }
            service = (ApiService) ((Method) getterMethod).invoke(provider, (Object[]) null);
        } catch (Throwable t) {
            Throwable cause = t.getCause();
            throw sneakyThrow(cause != null ? cause : t);
        }
        getNotification call = service.cashPickupIRProcessTransaction(request);
        TaskScheduler scheduler = SchedulerProvider.background();
        if (scheduler == null) {
            throw new NullPointerException("scheduler is null");
        }
        subscriptions.add((AndroidExecutorsUIThreadExecutor) new SubscribeOnSource<>(call, scheduler)
                .observeOn(GifImageView.setSplashScreenMessageColor())
                .subscribe(new ProcessTransactionCallback(owner, owner.activity, (BaseActivity) owner.activity)));
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
