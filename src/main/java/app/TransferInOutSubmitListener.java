package app;

import android.content.Context;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;

import core.ReflectionSupport;
import java.lang.reflect.Method;

import o.AndroidExecutorsUIThreadExecutor;
import o.AppPreferences;
import o.GifImageView;
import o.SchedulerProvider;
import o.SubscribeOnSource;
import o.TransferInOutValidationRequest;
import o.getNotification;
import pk.ixrorix.com.ui.common.BaseActivity;

/**
 * Submit button of TransferFormActivity (transfer between the wallet and the linked bank account):
 * validates the form's amount and transfer type with transferInAndOutValidation and hands the
 * reply, the linked account with its fee, to TransferCallback, which shows the confirmation.
 */
final class TransferInOutSubmitListener implements View.OnClickListener {
    private TransferFormActivity activity;

    TransferInOutSubmitListener(TransferFormActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        try {
            TransferFormActivity activity = this.activity;
            // ignore taps that come within 500 ms of the previous one
            if (SystemClock.elapsedRealtime() - activity.lastEventTime < 500L) {
                return;
            }
            activity.lastEventTime = SystemClock.elapsedRealtime();
            BaseActivity.showProgressDialog(activity);
            Button button = activity.submitButton;
            button.setClickable(false);
            button.setEnabled(false);
            button.setBackgroundColor(-2894893);
            AppPreferences preferences;
            try {
                Object[] args = {activity};
                Object method = ReflectionSupport.methodCache.get(1458385675);
                if (method == null) {
                    method = ((Class) ReflectionSupport.resolveClass((char) (-1 - TextUtils.indexOf("", '0', 0)),
                            31 - (ViewConfiguration.getEdgeSlop() >> 16), ImageFormat.getBitsPerPixel(0) + 87))
                            .getMethod("getDrawableState", Context.class);
                    ReflectionSupport.methodCache.put(1458385675, method);
                }
                preferences = (AppPreferences) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                throw cause != null ? cause : e;
            }
            long amount;
            try {
                Object[] args = {activity.amountField.getText().toString()};
                Object method = ReflectionSupport.methodCache.get(1868145887);
                if (method == null) {
                    method = ((Class) ReflectionSupport.resolveClass((char) TextUtils.getOffsetAfter("", 0),
                            31 - (ViewConfiguration.getScrollBarSize() >> 8), 86 - View.resolveSize(0, 0)))
                            .getMethod("setIpadBundleId", String.class);
                    ReflectionSupport.methodCache.put(1868145887, method);
                }
                amount = (Long) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                throw cause != null ? cause : e;
            }
            TransferInOutValidationRequest request = new TransferInOutValidationRequest();
            request.setCustomerId(preferences.preferences.getString("PREF_BASE_CUSTOMER_ID", ""));
            request.amount = String.valueOf(amount);
            request.usecaseId = activity.transferKey;
            getNotification call = MenuNavigator.service(activity).transferInAndOutValidation(request);
            activity.disposables.add((AndroidExecutorsUIThreadExecutor) new SubscribeOnSource<>(call,
                    SchedulerProvider.background()).observeOn(GifImageView.setSplashScreenMessageColor())
                    .subscribe(new TransferCallback(activity, activity, activity)));
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
