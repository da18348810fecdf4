/*
 * A tap on the submit button runs once per 500 ms window, shows progress and disables the button.
 * It then reads preferences and the long amount through cached reflective calls, builds an
 * IbftTitleRequest and subscribes to the title call. The call runs on a background scheduler, and
 * its subscription is added to activity.disposables. Any throwable, checked ones included, leaves
 * onClick unwrapped through sneakyThrow.
 */
package o;

import android.content.Context;
import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;

import app.MenuNavigator;
import core.ReflectionSupport;
import java.lang.reflect.Method;

/**
 * Submit button of BankTransferActivity: asks for the payee's account title with the form's
 * amount and bank, and hands the reply to TransferResponseCallback, which shows the confirmation.
 * Written for the screen's submit button; the lookups are the same ones TransferSubmitListener uses.
 */
public final class BankTransferSubmitListener implements View.OnClickListener {
    /**
     * Holds the screen whose debounce time, button, form fields and disposables each click reads
     * or changes.
     */
    private BankTransferActivity activity;

    public BankTransferSubmitListener(BankTransferActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        try {
            BankTransferActivity activity = this.activity;
            // ignore taps that come within 500 ms of the previous one
            if (android.os.SystemClock.elapsedRealtime() - activity.lastEventTime < 500L) {
                return;
            }
            // Stamped before any work, so a repeat tap is dropped even if this click later throws.
            activity.lastEventTime = android.os.SystemClock.elapsedRealtime();
            // Progress shows and the button is disabled before the request goes out; this method
            // never turns the button back on.
            BankTransferActivity.showProgressDialog(activity);
            Button button = activity.submitButton;
            button.setClickable(false);
            button.setEnabled(false);
            button.setBackgroundColor(-2894893);
            AppPreferences preferences;
            try {
                Object[] args = {activity};
                // The Method is looked up only when the cache has nothing under this key; later
                // clicks reuse the stored one.
                Object method = ReflectionSupport.methodCache.get(1458385675);
                if (method == null) {
                    method = ((Class) ReflectionSupport.resolveClass((char) (-1 - TextUtils.indexOf("", '0', 0)),
                            31 - (ViewConfiguration.getEdgeSlop() >> 16), ImageFormat.getBitsPerPixel(0) + 87))
                            .getMethod("getDrawableState", Context.class);
                    ReflectionSupport.methodCache.put(1458385675, method);
                }
                // The null receiver means the resolved method is static; it takes the activity as
                // a Context.
                preferences = (AppPreferences) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                // Reflection wraps the target's exception, so its cause is rethrown to surface the
                // original error.
                Throwable cause = e.getCause();
                throw cause != null ? cause : e;
            }
            // An unset customer id becomes an empty string, which is passed on to the callback.
            String customerId = preferences.preferences.getString("PREF_BASE_CUSTOMER_ID", "");
            long amount;
            try {
                Object[] args = {activity.amount};
                Object method = ReflectionSupport.methodCache.get(1868145887);
                if (method == null) {
                    method = ((Class) ReflectionSupport.resolveClass((char) TextUtils.getOffsetAfter("", 0),
                            31 - (ViewConfiguration.getScrollBarSize() >> 8), 86 - View.resolveSize(0, 0)))
                            .getMethod("setIpadBundleId", String.class);
                    ReflectionSupport.methodCache.put(1868145887, method);
                }
                // The cast unboxes the returned Long, so a null result would throw
                // NullPointerException here.
                amount = (Long) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                throw cause != null ? cause : e;
            }
            IbftTitleRequest request = new IbftTitleRequest();
            request.amount = String.valueOf(amount);
            request.bankId = activity.bankId;
            // "otherBankAccount" takes the payee from the mobile field, any other type from the
            // account number field, as TransferResponseCallback does.
            request.payeeMobileAccNumber = "otherBankAccount".equalsIgnoreCase(activity.accountType)
                    ? activity.mobileField.getText().toString()
                    : activity.accountNumberField.getText().toString();
            request.payerMobileAccNumber = preferences.preferences.getString("prefMobile", "");
            ApiService apiService = MenuNavigator.service(activity);
            getNotification call = apiService.getIBFTAccountTitle(request);
            TaskScheduler scheduler = SchedulerProvider.background();
            // Checked before subscribing, so no request is made without a scheduler.
            if (scheduler == null) {
                throw new NullPointerException("scheduler is null");
            }
            // The returned subscription joins activity.disposables, which ties it to the activity.
            activity.disposables.add((AndroidExecutorsUIThreadExecutor) new SubscribeOnSource<>(call, scheduler)
                    .observeOn(GifImageView.setSplashScreenMessageColor())
                    .subscribe(new TransferResponseCallback(activity, activity, customerId)));
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * T is inferred as an unchecked type at the call site and the cast is erased. The original
     * throwable is thrown as is, and the return type lets callers write throw sneakyThrow(t).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
