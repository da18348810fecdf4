/*
 * Handles the server's reply to a coupon claim started from ClaimsFragment. On success it closes
 * the progress dialog and shows the message. It then marks the coupon status "D", moves the coupon
 * from the host activity's myVouchers list to voucherHistory, selects the second tab and adds the
 * converted claim amount to the balance shown on screen. On error it only cancels any pending call
 * and closes the dialog. Both paths reach the host through the fragment, so the fragment must
 * still be attached to a VouchersActivity when the reply arrives.
 */
package o;

import android.app.Activity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import app.ApiResponseObserver;
import core.ReflectionSupport;
import java.lang.reflect.Method;

import pk.ixrorix.com.ui.common.BaseActivity;

final class ClaimResultHandler extends ApiResponseObserver {
    private ClaimsFragment fragment;
    /**
     * The same coupon the user selected; remove below finds it in myVouchers by equals, and it is
     * added to voucherHistory whether or not a match was removed.
     */
    private CouponItem coupon;

    ClaimResultHandler(ClaimsFragment fragment, Activity activity, CouponItem couponItem) {
        super(activity);
        this.fragment = fragment;
        coupon = couponItem;
    }

    @Override
    public final void onSuccess(Object result, String message) {
        try {
            BaseActivity.dismissProgressDialog();
            fragment.getResources();
            BaseActivity.showMessageDialog("Success", message, fragment.requireActivity(), null);
            coupon.status = "D";
            VouchersActivity currentActivity = (VouchersActivity) fragment.getActivity();

            currentActivity.myVouchers.remove(coupon);
            currentActivity.voucherHistory.add(coupon);
            currentActivity.tabLayout.selectTab(currentActivity.tabLayout.getTabAt(1), true);

            // The balance label must hold a plain integer; text such as "1,200" makes parseInt
            // throw, and by then the coupon has already been moved between the lists.
            int balance = Integer.parseInt(currentActivity.balanceView.getText().toString());
            long amount = Long.parseLong(coupon.amount);
            String claimCash;
            // Convert the claimed amount through a dynamically loaded helper.
            try {
                Object[] args = {amount};
                // The converter Method is looked up once and kept in the shared static cache under
                // this key, so later claims skip the class resolution below.
                Object convertMethod = ReflectionSupport.methodCache.get(1500722782);
                if (convertMethod == null) {
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    char c = (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1);
                    int length = View.combineMeasuredStates(0, 0) + 31;
                    long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                    convertMethod = ((Class) ReflectionSupport.resolveClass(c, length,
                            86 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)))
                            .getMethod("CrashlyticsBackgroundWorker3", long.class);
                    ReflectionSupport.methodCache.put(1500722782, convertMethod);
                }
                // Static call with a null receiver and the amount boxed as a Long; the returned
                // String is parsed as an int below.
                claimCash = (String) ((Method) convertMethod).invoke(null, args);
            } catch (Throwable e) {
                // Reflection wraps failures of the invoked method, so the cause is rethrown in its
                // place; a throwable without a cause is rethrown as it is.
                Throwable cause = e.getCause();
                if (cause != null) throw cause;
                throw e;
            }
            // With the label showing 120 and the converter returning "30", the label becomes 150;
            // a returned value that is not an int makes parseInt throw.
            currentActivity.balanceView.setText(String.valueOf(balance + Integer.parseInt(claimCash)));
            // Clearing the field after cancelling keeps a later reply or cancel from calling
            // cancel on the same object again.
            VouchersActivity.PendingCall pinCodesCall = currentActivity.pendingCall;
            if (pinCodesCall != null) {
                pinCodesCall.cancel();
                currentActivity.pendingCall = null;
            }
        } catch (Throwable throwable) {
            // Lets any failure, checked or not, leave onSuccess even though it declares no checked
            // exceptions.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final void onError(ResponseMeta errorMessage) {
        // Assumes the host is still a VouchersActivity when the error arrives.
        VouchersActivity currentActivity = (VouchersActivity) fragment.getActivity();
        VouchersActivity.PendingCall pinCodesCall = currentActivity.pendingCall;
        if (pinCodesCall != null) {
            pinCodesCall.cancel();
            currentActivity.pendingCall = null;
        }
        BaseActivity.dismissProgressDialog();
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes this cast a no-op, so the original throwable propagates; the
        // RuntimeException return type only lets callers write throw in front of the call.
        throw (T) thrown;
    }
}
