/*
 * Receives the result of the vouchers request that VouchersActivity starts. On success it closes
 * the progress dialog and shows the total claimed amount, formatted by a method resolved by
 * reflection. It then sorts the returned CouponItems into current vouchers (status "I") and
 * history. On error both lists stay empty. Both paths then add the "My Vouchers" and "Voucher
 * History" tabs, register a VoucherTabListener and show the current vouchers. The lists are set
 * first because the listener and showVouchers read them.
 */
package o;

import android.app.Activity;
import android.view.ViewConfiguration;
import android.widget.TextView;

import app.ApiResponseObserver;
import core.ReflectionSupport;
import java.lang.reflect.Method;
import java.util.ArrayList;

import pk.ixrorix.com.ui.common.BaseActivity;

final class VoucherClaimCallback extends ApiResponseObserver {
    private VouchersActivity vouchersActivity;

    VoucherClaimCallback(VouchersActivity vouchersActivity, Activity activity) {
        super(activity);
        this.vouchersActivity = vouchersActivity;
    }

    @Override
    public final void onSuccess(Object body, String errorMessage) {
        try {
            CampaignResponse response = (CampaignResponse) body;

            BaseActivity.dismissProgressDialog();
            TextView titleView = vouchersActivity.titleView;
            long totalClaimedAmount = response.claimedVoucherBean.totalClaimedAmount;
            // The amount formatter is resolved reflectively at runtime
            CharSequence amountText;
            try {
                Object[] args = {totalClaimedAmount};
                // Resolved on first use and kept in the shared cache under this key, and called
                // statically with the long amount. Its return value is the text that is shown.
                Object method = ReflectionSupport.methodCache.get(1500722782);
                if (method == null) {
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    method = ((Class) ReflectionSupport.resolveClass((char) (1
                            - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                            (android.os.Process.myPid() >> 22) + 31,
                            (ViewConfiguration.getLongPressTimeout() >> 16) + 86))
                            .getMethod("CrashlyticsBackgroundWorker3", long.class);
                    ReflectionSupport.methodCache.put(1500722782, method);
                }
                amountText = (CharSequence) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                // Unwraps the InvocationTargetException that Method.invoke adds, so the method's
                // own exception is rethrown.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            titleView.setText(amountText);

            ArrayList<CouponItem> vouchers = response.campaignTransactionBean;

            // Fresh lists replace those from any earlier response, so a repeated callback does not
            // append to old entries.
            vouchersActivity.myVouchers = new ArrayList<>();
            vouchersActivity.voucherHistory = new ArrayList<>();


            // A null transaction list leaves both lists empty, so showVouchers shows the empty
            // placeholder.
            if (vouchers != null) {
                for (CouponItem voucher : vouchers) {
                    // The comparison ignores case, so "i" also counts as current. Every other
                    // status goes to history.
                    if (voucher.status.equalsIgnoreCase("I")) {
                        vouchersActivity.myVouchers.add(voucher);
                    } else {
                        vouchersActivity.voucherHistory.add(voucher);
                    }
                }
            }

            // The tab labels must match the string VoucherTabListener compares against, or every
            // tab would show the history.
            setVerbosity.setIconSize myVouchersTab = vouchersActivity.tabLayout.setSplashScreenMessageColor();
            myVouchersTab.getDrawableState("My Vouchers");
            setVerbosity.setIconSize historyTab = vouchersActivity.tabLayout.setSplashScreenMessageColor();
            historyTab.getDrawableState("Voucher History");

            // The tabs are placed at positions 0 and 1, and only the first gets true. That matches
            // showing myVouchers below.
            vouchersActivity.tabLayout.getObbDir(myVouchersTab, 0, true);
            vouchersActivity.tabLayout.getObbDir(historyTab, 1, false);
            VoucherTabListener tabListener = new VoucherTabListener(vouchersActivity);
            if (!vouchersActivity.tabLayout.getDrawableState.contains(tabListener)) {
                vouchersActivity.tabLayout.getDrawableState.add(tabListener);
            }

            vouchersActivity.showVouchers(vouchersActivity.myVouchers);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public final void onError(ResponseMeta error) {
        // Applies the same tab setup as onSuccess, but with empty lists, so the screen shows its
        // empty placeholder.
        BaseActivity.dismissProgressDialog();

        vouchersActivity.myVouchers = new ArrayList<>();
        vouchersActivity.voucherHistory = new ArrayList<>();

        setVerbosity.setIconSize myVouchersTab = vouchersActivity.tabLayout.setSplashScreenMessageColor();
        myVouchersTab.getDrawableState("My Vouchers");
        setVerbosity.setIconSize historyTab = vouchersActivity.tabLayout.setSplashScreenMessageColor();
        historyTab.getDrawableState("Voucher History");

        vouchersActivity.tabLayout.getObbDir(myVouchersTab, 0, true);
        vouchersActivity.tabLayout.getObbDir(historyTab, 1, false);
        VoucherTabListener tabListener = new VoucherTabListener(vouchersActivity);
        if (!vouchersActivity.tabLayout.getDrawableState.contains(tabListener)) {
            vouchersActivity.tabLayout.getDrawableState.add(tabListener);
        }

        vouchersActivity.showVouchers(vouchersActivity.myVouchers);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
