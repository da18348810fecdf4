/*
 * Handles clicks for a TransferActivity. It drops rapid repeat clicks, then builds either a P2P or
 * an IBAN transfer request from the activity's beneficiary and amount field and sends it through a
 * TransferService. The amount parser, the preference store and the service are reached through
 * ReflectionSupport. Each resolved Method is cached in methodCache under a fixed integer key, so
 * later clicks reuse it. The resulting PendingResponse is subscribed on the background scheduler
 * and observed on whatever GifImageView.setSplashScreenMessageColor returns, and the subscription
 * is stored in the activity's subscriptions. The host fields used are lastEventTime, beneficiary,
 * useIbanTransfer, amountInput, purposeOfPayment and subscriptions.
 */
package o;

import app.MainApplication;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import core.ReflectionSupport;
import java.lang.reflect.Method;

public final class TransferClickListener implements View.OnClickListener {
    private TransferActivity host;
    public TransferClickListener(TransferActivity transferActivity) {
        this.host = transferActivity;

    }

    @Override
    public final void onClick(View v) {

        // Ignores clicks within 500 ms of the last accepted one. For example, if the last accepted
        // click was at 10000 ms, a click at 10300 returns here, and one at 10600 passes and
        // becomes the new lastEventTime.
        if (SystemClock.elapsedRealtime() - this.host.lastEventTime < 500) return;

        this.host.lastEventTime = SystemClock.elapsedRealtime();
        TransferActivity activity = this.host;

        // External beneficiaries take the P2P path unless the activity has switched to IBAN
        // transfer. All other cases use the IBAN path below.
        if (activity.beneficiary.isExternal && !this.host.useIbanTransfer) {
            TransferActivity.showProgress(this.host);

            // Helpers are resolved reflectively and their methods cached by id.
            AppPreferences preferenceStore;
            try {
                Object method = ReflectionSupport.methodCache.get(1458385675);
                if (method == null) {
                    // The class comes from ReflectionSupport.resolveClass with three computed
                    // arguments, and the method is looked up by name with a Context parameter.
                    method = ((Class) ReflectionSupport.resolveClass((char) (ViewConfiguration.getJumpTapTimeout() >> 16), 30 - TextUtils.lastIndexOf("", '0'), (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 86)).getMethod("getDrawableState", Context.class);
                    ReflectionSupport.methodCache.put(1458385675, method);
                }
                // A null receiver means a static method is called, with the activity as its
                // Context argument. The result is cast to AppPreferences.
                preferenceStore = (AppPreferences) ((Method) method).invoke(null, new Object[]{this.host});
            } catch (Throwable e) {
                throw rethrowCause(e);
            }
            // Falls back to an empty string when no base customer id is stored. The value becomes
            // the payer account and is also handed to TransferActivity$4.
            final String getBaseCustomerIdFromPreferences = preferenceStore.preferences.getString("PREF_BASE_CUSTOMER_ID", "");



            P2pTransferRequest request = new P2pTransferRequest();

            request.balanceInquiry = true;

            request.bankId = activity.beneficiary.bankId;
            String amountText = activity.amountInput.getText().toString();
            long amount;
            try {
                Object method = ReflectionSupport.methodCache.get(1868145887);
                if (method == null) {
                    method = ((Class) ReflectionSupport.resolveClass((char) (ViewConfiguration.getTouchSlop() >> 8), 31 - (KeyEvent.getMaxKeyCode() >> 16), View.resolveSize(0, 0) + 86)).getMethod("setIpadBundleId", String.class);
                    ReflectionSupport.methodCache.put(1868145887, method);
                }
                // The amount field's text is converted to a Long by the cached static method
                // stored under key 1868145887. The IBAN path uses the same key.
                amount = (Long) ((Method) method).invoke(null, new Object[]{amountText});
            } catch (Throwable e) {
                throw rethrowCause(e);
            }
            // The amount is sent as the decimal text of that long, and the channel as the string
            // "20".
            request.amount = String.valueOf(amount);
            request.payeeMobileAccNumber = activity.beneficiary.iban;
            request.payerMobileAccNumber = getBaseCustomerIdFromPreferences;
            request.transChannel = "20";
            TransferService transferService;
            try {
                Object factoryMethod = ReflectionSupport.methodCache.get(1512912866);
                if (factoryMethod == null) {
                    factoryMethod = ((Class) ReflectionSupport.resolveClass((char) (ViewConfiguration.getScrollBarFadeDuration() >> 16), 47 - TextUtils.indexOf("", '0', 0), 19 - TextUtils.lastIndexOf("", '0'))).getMethod("getObbDir", Context.class);
                    ReflectionSupport.methodCache.put(1512912866, factoryMethod);
                }
                // Two steps: a static factory taking the activity returns a component, and a
                // no-argument method on that component returns the TransferService.
                Object component = ((Method) factoryMethod).invoke(null, new Object[]{this.host});
                Object serviceMethod = ReflectionSupport.methodCache.get(-1440637462);
                if (serviceMethod == null) {
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    serviceMethod = ((Class) ReflectionSupport.resolveClass((char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1), ExpandableListView.getPackedPositionGroup(0L) + 48, (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 20)).getMethod("getObbDir", (Class[]) null);
                    ReflectionSupport.methodCache.put(-1440637462, serviceMethod);
                }
                transferService = (TransferService) ((Method) serviceMethod).invoke(component, (Object[]) null);
            } catch (Throwable e) {
                throw rethrowCause(e);
            }
            PendingResponse response = transferService.p2pTransfer(request);
            TaskScheduler scheduler = SchedulerProvider.background();
            // Fails with a NullPointerException before any subscription is made if no background
            // scheduler is available.
            if (scheduler == null) {
                throw new NullPointerException("scheduler is null");
            }
            // Keeping the subscription in activity.subscriptions ties it to the activity. The
            // observer receives the activity twice plus the customer id.
            activity.subscriptions.add((AndroidExecutorsUIThreadExecutor) new SubscribeOnSource<>(response, scheduler).observeOn(GifImageView.setSplashScreenMessageColor()).subscribe(new TransferActivity$4(this.host, this.host, getBaseCustomerIdFromPreferences)));
        } else {
            TransferActivity.showProgress(this.host);

            IbanTransferRequest request;
            request = new IbanTransferRequest();
            request.beneficiaryAliasType = "IBAN";
            request.beneficiaryIban = activity.beneficiary.iban;
            // Besides filling the request, the IBAN and the alias type are stored in
            // MainApplication before the request is sent.
            MainApplication.setBeneficiaryIban(activity.beneficiary.iban);
            MainApplication.setBeneficiaryAliasType("IBAN");
            request.purposeOfPayment = activity.purposeOfPayment;
            String amountText = activity.amountInput.getText().toString();
            long amount;
            try {
                Object method = ReflectionSupport.methodCache.get(1868145887);
                if (method == null) {
                    method = ((Class) ReflectionSupport.resolveClass((char) Drawable.resolveOpacity(0, 0), 31 - (ViewConfiguration.getScrollDefaultDelay() >> 16), 86 - Color.alpha(0))).getMethod("setIpadBundleId", String.class);
                    ReflectionSupport.methodCache.put(1868145887, method);
                }
                amount = (Long) ((Method) method).invoke(null, new Object[]{amountText});
            } catch (Throwable e) {
                throw rethrowCause(e);
            }
            request.amount = String.valueOf(amount);
            // Same channel as the P2P path, but this request field is an int, so "20" is parsed to
            // 20.
            request.channelId = Integer.parseInt("20");
            TransferService transferService;
            try {
                Object factoryMethod = ReflectionSupport.methodCache.get(1512912866);
                if (factoryMethod == null) {
                    factoryMethod = ((Class) ReflectionSupport.resolveClass((char) (TextUtils.lastIndexOf("", '0', 0) + 1), (ViewConfiguration.getEdgeSlop() >> 16) + 48, 19 - TextUtils.lastIndexOf("", '0', 0, 0))).getMethod("getObbDir", Context.class);
                    ReflectionSupport.methodCache.put(1512912866, factoryMethod);
                }
                Object component = ((Method) factoryMethod).invoke(null, new Object[]{this.host});
                Object serviceMethod = ReflectionSupport.methodCache.get(-1440637462);
                if (serviceMethod == null) {
                    char c = (char) Color.alpha(0);
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    serviceMethod = ((Class) ReflectionSupport.resolveClass(c, (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 47, (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 20)).getMethod("getObbDir", (Class[]) null);
                    ReflectionSupport.methodCache.put(-1440637462, serviceMethod);
                }
                transferService = (TransferService) ((Method) serviceMethod).invoke(component, (Object[]) null);
            } catch (Throwable e) {
                throw rethrowCause(e);
            }
            // From here on the flow matches the P2P path, but uses ibanTransfer and a
            // TransferActivity$2 observer.
            PendingResponse response = transferService.ibanTransfer(request);
            TaskScheduler scheduler = SchedulerProvider.background();
            if (scheduler == null) {
                throw new NullPointerException("scheduler is null");
            }
            activity.subscriptions.add((AndroidExecutorsUIThreadExecutor) new SubscribeOnSource<>(response, scheduler).observeOn(GifImageView.setSplashScreenMessageColor()).subscribe(new TransferActivity$2(this.host, this.host)));
        }
    }

    // Rethrows the underlying cause of a failed reflective call, or the failure itself.
    private static RuntimeException rethrowCause(Throwable e) {
        // Method.invoke wraps exceptions thrown by the called method in InvocationTargetException,
        // so the cause is the exception the helper itself raised.
        Throwable cause = e.getCause();
        // Never returns normally. The RuntimeException return type lets callers write "throw
        // rethrowCause(e)" so the compiler treats the catch block as ending there.
        throw TransferClickListener.<RuntimeException>sneakyThrow(cause != null ? cause : e);
    }

    /**
     * T is inferred as RuntimeException and the cast is erased, so any Throwable, checked or not,
     * is thrown unchanged without a throws clause.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
