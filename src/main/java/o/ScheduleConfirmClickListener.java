/*
 * Turns a click on the confirm-transaction screen into a scheduled-payment request. The listener
 * reads the fragment's schedule fields and, depending on which activity type hosts the fragment,
 * its transaction details, then hands the filled ScheduledPayment to the host's
 * submitReceiptRequest with the flag TRUE. Before any field is filled, the host's click timestamp
 * drops rapid repeat clicks, and the application flow flag and pending state are reset. Where an
 * amount is needed, it goes through a static method found by reflection and cached in
 * ReflectionSupport.methodCache, and a failure there is rethrown unwrapped.
 */
package o;

import app.MainApplication;
import android.os.Process;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import core.ReflectionSupport;
import java.lang.reflect.Method;

import pk.ixrorix.com.ui.common.BaseActivity;

public final class ScheduleConfirmClickListener implements View.OnClickListener {
    /**
     * The fragment is read at click time, not at construction, so values the user changes after
     * this listener is made still reach the request.
     */
    private ConfirmTransactionFragment presenter;

    public ScheduleConfirmClickListener(ConfirmTransactionFragment fragment) {
        this.presenter = fragment;
    }

    /**
     * Builds a fresh ScheduledPayment on each click, so nothing carries over between clicks. After
     * the matching branch fills it, the request is passed to the host cast to BaseActivity; if no
     * branch matches, that cast still runs and the request goes out with only start date, expiry
     * date, frequency and schedule name.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The branches below cast getActivity() to the same type that hostActivity was tested
        // against, so both must be the same attached activity. Otherwise the cast fails or
        // lastEventTime throws a NullPointerException.
        ConfirmTransactionFragment fragment = this.presenter;
        // These four common fields come from the fragment itself; each branch below adds
        // menuCategoryId and reserve fields from fragment.details or other fragment fields.
        ScheduledPayment schedule = new ScheduledPayment();
        schedule.startDate = fragment.startDate;
        schedule.expiryDate = fragment.expiryDate;
        schedule.frequency = fragment.frequency;
        schedule.scheduleName = fragment.scheduleName;
        // The first host type that matches picks the branch, and each branch sets its own category
        // code and field layout.
        if (fragment.hostActivity instanceof UseCaseTransferActivity) {
            BaseActivity baseActivity = (UseCaseTransferActivity) fragment.getActivity();
            // Ignore clicks that come within 500 ms of the previous one
            if (SystemClock.elapsedRealtime() - baseActivity.lastEventTime < 500) {
                // A rejected click returns before anything is reset or submitted, and
                // lastEventTime keeps its old value, so the 500 ms window counts from the last
                // accepted click.
                return;
            }
            // Example: an accepted click at 10000 ms stores 10000; a click at 10300 gives 300 <
            // 500 and is dropped; a click at 10600 gives 600, goes through and stores 10600.
            baseActivity.lastEventTime = SystemClock.elapsedRealtime();
            // The session flag and pending state are cleared, and the activity is prepared, before
            // the request fields are filled. This happens only for BaseActivity hosts.
            if (fragment.getActivity() instanceof BaseActivity) {
                BaseActivity transactionActivity = (BaseActivity) fragment.getActivity();
                // These resets run only after the double-click check passes, so a dropped click
                // leaves the flow flag and pending state untouched.
                MainApplication.setFlowActive(false);
                BaseActivity.resetPendingState();
                transactionActivity.prepareSubmission();
            }
            // Fixed category code for this host; the reserve fields below follow its layout, and
            // reserveField2 is left unset.
            schedule.menuCategoryId = "105";
            schedule.reserveField1 = fragment.details.useCaseId;
            schedule.reserveField3 = fragment.details.trxTypeNo;
            schedule.reserveField4 = fragment.details.receiverAccount;
            schedule.reserveField5 = fragment.details.transferInAndOutBank;
            long amount;
            try {
                // The amount is handed over as its decimal string, and the returned Long is turned
                // back into a string for the request; a returned 1500 is sent as "1500".
                Object[] objArr = {String.valueOf(fragment.details.amount)};
                // The amount converter is resolved by reflection once and kept in a cache
                Object obj = ReflectionSupport.methodCache.get(1868145887);
                // Only a cache miss does the lookup; every branch uses the same key, so the first
                // branch to run fills the entry for all of them.
                if (obj == null) {
                    // The class comes from ReflectionSupport.resolveClass with three computed
                    // arguments, and getMethod fetches its public method setIpadBundleId taking
                    // one String.
                    obj = ((Class) ReflectionSupport.resolveClass((char) ExpandableListView.getPackedPositionType(0L), (TypedValue.complexToFloat(0) > 0.0f ? 1 : (TypedValue.complexToFloat(0) == 0.0f ? 0 : -1)) + 31, 86 - (KeyEvent.getMaxKeyCode() >> 16))).getMethod("setIpadBundleId", String.class);
                    ReflectionSupport.methodCache.put(1868145887, obj);
                }
                // invoke is called with a null receiver, which works only for a static method. The
                // result is cast to Long and unboxed; a null result throws NullPointerException
                // inside the try, and the catch rethrows that as is because it has no cause.
                amount = ((Long) ((Method) obj).invoke(null, objArr)).longValue();
            } catch (Throwable th) {
                // Method.invoke wraps an exception thrown by the target in
                // InvocationTargetException, so the cause is the real error and is rethrown in its
                // place.
                Throwable cause = th.getCause();
                if (cause == null) {
                    // A throwable without a cause, such as a failed cast of the result, is
                    // rethrown unchanged.
                    throw sneakyThrow(th);
                }
                throw sneakyThrow(cause);
            }
            // Reached only when the call returned; an exception ends onClick before the request is
            // submitted.
            schedule.amount = String.valueOf(amount);
        } else if (fragment.hostActivity instanceof AccountTransferActivity) {
            // Same guard, reset and amount conversion as the first branch; only the copied fields
            // differ.
            BaseActivity baseActivity2 = (AccountTransferActivity) fragment.getActivity();
            if (SystemClock.elapsedRealtime() - baseActivity2.lastEventTime < 500) {
                return;
            }
            baseActivity2.lastEventTime = SystemClock.elapsedRealtime();
            if (fragment.getActivity() instanceof BaseActivity) {
                BaseActivity transactionActivity2 = (BaseActivity) fragment.getActivity();
                MainApplication.setFlowActive(false);
                BaseActivity.resetPendingState();
                transactionActivity2.prepareSubmission();
            }
            // Account transfer uses category 101, with the receiver account in reserveField1 and
            // strKey in reserveField2.
            schedule.reserveField2 = fragment.details.strKey;
            schedule.menuCategoryId = "101";
            schedule.reserveField1 = fragment.details.receiverAccount;
            schedule.reserveField3 = fragment.details.receiverName;
            long amount2;
            try {
                Object[] objArr2 = {String.valueOf(fragment.details.amount)};
                Object obj2 = ReflectionSupport.methodCache.get(1868145887);
                if (obj2 == null) {
                    // The arguments are computed differently from the first branch, but the entry
                    // is cached under the same key, so on a filled cache this lookup is skipped.
                    obj2 = ((Class) ReflectionSupport.resolveClass((char) (ViewConfiguration.getLongPressTimeout() >> 16), View.MeasureSpec.getSize(0) + 31, ExpandableListView.getPackedPositionType(0L) + 86)).getMethod("setIpadBundleId", String.class);
                    ReflectionSupport.methodCache.put(1868145887, obj2);
                }
                amount2 = ((Long) ((Method) obj2).invoke(null, objArr2)).longValue();
            } catch (Throwable th2) {
                Throwable cause2 = th2.getCause();
                if (cause2 == null) {
                    throw sneakyThrow(th2);
                }
                throw sneakyThrow(cause2);
            }
            schedule.amount = String.valueOf(amount2);
        } else if (fragment.hostActivity instanceof CnicTransferActivity) {
            BaseActivity baseActivity3 = (CnicTransferActivity) fragment.getActivity();
            if (SystemClock.elapsedRealtime() - baseActivity3.lastEventTime < 500) {
                return;
            }
            baseActivity3.lastEventTime = SystemClock.elapsedRealtime();
            if (fragment.getActivity() instanceof BaseActivity) {
                BaseActivity transactionActivity3 = (BaseActivity) fragment.getActivity();
                MainApplication.setFlowActive(false);
                BaseActivity.resetPendingState();
                transactionActivity3.prepareSubmission();
            }
            // Category 103 carries the receiver's mobile number; CNIC and strKey are set after the
            // amount.
            schedule.menuCategoryId = "103";
            schedule.reserveField1 = fragment.details.receiverMobile;
            long amount3;
            try {
                Object[] objArr3 = {String.valueOf(fragment.details.amount)};
                Object obj3 = ReflectionSupport.methodCache.get(1868145887);
                if (obj3 == null) {
                    obj3 = ((Class) ReflectionSupport.resolveClass((char) (Long.signum(Process.getElapsedCpuTime()) - 1), View.MeasureSpec.getSize(0) + 31, 85 - ExpandableListView.getPackedPositionChild(0L))).getMethod("setIpadBundleId", String.class);
                    ReflectionSupport.methodCache.put(1868145887, obj3);
                }
                amount3 = ((Long) ((Method) obj3).invoke(null, objArr3)).longValue();
            } catch (Throwable th3) {
                Throwable cause3 = th3.getCause();
                // The cause test is written the other way round here but gives the same result:
                // the cause if there is one, otherwise the throwable itself.
                if (cause3 != null) {
                    throw sneakyThrow(cause3);
                }
                throw sneakyThrow(th3);
            }
            schedule.amount = String.valueOf(amount3);
            schedule.reserveField2 = fragment.details.receiverCnic;
            schedule.reserveField3 = fragment.details.strKey;
        } else if (fragment.hostActivity instanceof BankTransferActivity) {
            BaseActivity baseActivity4 = (BankTransferActivity) fragment.getActivity();
            if (SystemClock.elapsedRealtime() - baseActivity4.lastEventTime < 500) {
                return;
            }
            baseActivity4.lastEventTime = SystemClock.elapsedRealtime();
            if (fragment.getActivity() instanceof BaseActivity) {
                BaseActivity transactionActivity4 = (BaseActivity) fragment.getActivity();
                MainApplication.setFlowActive(false);
                BaseActivity.resetPendingState();
                transactionActivity4.prepareSubmission();
            }
            // Category 104 sends the wallet account, and any other categoryId falls to category
            // 102 with the receiver account. Example: categoryId 104 gives menuCategoryId "104"
            // with walletAccount in reserveField1, while 102 gives "102" with receiverAccount.
            if (fragment.details.categoryId == 104) {
                schedule.menuCategoryId = "104";
                schedule.reserveField1 = fragment.details.walletAccount;
            } else {
                schedule.menuCategoryId = "102";
                schedule.reserveField1 = fragment.details.receiverAccount;
            }
            long amount4;
            try {
                Object[] objArr4 = {String.valueOf(fragment.details.amount)};
                Object obj4 = ReflectionSupport.methodCache.get(1868145887);
                if (obj4 == null) {
                    obj4 = ((Class) ReflectionSupport.resolveClass((char) (Process.myTid() >> 22), 31 - (ViewConfiguration.getEdgeSlop() >> 16), 86 - View.MeasureSpec.getSize(0))).getMethod("setIpadBundleId", String.class);
                    ReflectionSupport.methodCache.put(1868145887, obj4);
                }
                amount4 = ((Long) ((Method) obj4).invoke(null, objArr4)).longValue();
            } catch (Throwable th4) {
                Throwable cause4 = th4.getCause();
                if (cause4 != null) {
                    throw sneakyThrow(cause4);
                }
                throw sneakyThrow(th4);
            }
            schedule.amount = String.valueOf(amount4);
            // Entry 1 of bank goes to reserveField2 and entry 0 to reserveField3, the reverse of
            // their order in bank.
            schedule.reserveField2 = fragment.details.bank.get(1);
            schedule.reserveField3 = fragment.details.bank.get(0);
            schedule.reserveField4 = fragment.details.strKey;
            schedule.reserveField5 = fragment.details.receiverName;
        } else if (fragment.hostActivity instanceof BillPaymentActivity) {
            BaseActivity baseActivity5 = (BillPaymentActivity) fragment.getActivity();
            if (SystemClock.elapsedRealtime() - baseActivity5.lastEventTime < 500) {
                return;
            }
            baseActivity5.lastEventTime = SystemClock.elapsedRealtime();
            if (fragment.getActivity() instanceof BaseActivity) {
                BaseActivity transactionActivity5 = (BaseActivity) fragment.getActivity();
                MainApplication.setFlowActive(false);
                BaseActivity.resetPendingState();
                transactionActivity5.prepareSubmission();
            }
            // Bill payment takes its category from the fragment and sets no amount field on the
            // request.
            schedule.menuCategoryId = String.valueOf(fragment.menuCategoryId);
            schedule.reserveField1 = fragment.details.consumerId;
            schedule.reserveField2 = fragment.details.company.get(0);
            schedule.reserveField3 = fragment.details.company.get(1);
            // The input field's current text is read at click time; String.valueOf turns a null
            // into "null" rather than failing.
            schedule.reserveField4 = String.valueOf(fragment.inputField.getText());
            // reserveField5 comes from a value stored in MainApplication, not from the fragment.
            schedule.reserveField5 = String.valueOf(MainApplication.getStoredValue());
            schedule.reserveField6 = String.valueOf(fragment.details.isPartial);
        } else if (fragment.hostActivity instanceof CompanyPaymentActivity) {
            BaseActivity baseActivity6 = (CompanyPaymentActivity) fragment.getActivity();
            if (SystemClock.elapsedRealtime() - baseActivity6.lastEventTime < 500) {
                return;
            }
            baseActivity6.lastEventTime = SystemClock.elapsedRealtime();
            if (fragment.getActivity() instanceof BaseActivity) {
                BaseActivity transactionActivity6 = (BaseActivity) fragment.getActivity();
                MainApplication.setFlowActive(false);
                BaseActivity.resetPendingState();
                transactionActivity6.prepareSubmission();
            }
            // Category 603 puts company entry 1 first and entry 0 second, the reverse of the
            // bill-payment branches.
            schedule.menuCategoryId = "603";
            schedule.reserveField1 = fragment.details.company.get(1);
            schedule.reserveField2 = fragment.details.company.get(0);
            long amount5;
            try {
                Object[] objArr5 = {String.valueOf(fragment.details.amount)};
                Object obj5 = ReflectionSupport.methodCache.get(1868145887);
                if (obj5 == null) {
                    obj5 = ((Class) ReflectionSupport.resolveClass((char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1), (ViewConfiguration.getScrollFriction() > 0.0f ? 1 : (ViewConfiguration.getScrollFriction() == 0.0f ? 0 : -1)) + 30, 86 - TextUtils.indexOf("", ""))).getMethod("setIpadBundleId", String.class);
                    ReflectionSupport.methodCache.put(1868145887, obj5);
                }
                amount5 = ((Long) ((Method) obj5).invoke(null, objArr5)).longValue();
            } catch (Throwable th5) {
                Throwable cause5 = th5.getCause();
                if (cause5 != null) {
                    throw sneakyThrow(cause5);
                }
                throw sneakyThrow(th5);
            }
            schedule.amount = String.valueOf(amount5);
        } else if (fragment.hostActivity instanceof BillAmountPaymentActivity) {
            BaseActivity baseActivity7 = (BillAmountPaymentActivity) fragment.getActivity();
            if (SystemClock.elapsedRealtime() - baseActivity7.lastEventTime < 500) {
                return;
            }
            baseActivity7.lastEventTime = SystemClock.elapsedRealtime();
            if (fragment.getActivity() instanceof BaseActivity) {
                BaseActivity transactionActivity7 = (BaseActivity) fragment.getActivity();
                MainApplication.setFlowActive(false);
                BaseActivity.resetPendingState();
                transactionActivity7.prepareSubmission();
            }
            // Like bill payment, but with an amount converted before the reserve fields are set,
            // and the details' mobile number in reserveField5 instead of the stored value.
            schedule.menuCategoryId = String.valueOf(fragment.menuCategoryId);
            long amount6;
            try {
                Object[] objArr6 = {String.valueOf(fragment.details.amount)};
                Object obj6 = ReflectionSupport.methodCache.get(1868145887);
                if (obj6 == null) {
                    obj6 = ((Class) ReflectionSupport.resolveClass((char) (ViewConfiguration.getPressedStateDuration() >> 16), (ViewConfiguration.getTapTimeout() >> 16) + 31, AndroidCharacter.getMirror('0') + 38)).getMethod("setIpadBundleId", String.class);
                    ReflectionSupport.methodCache.put(1868145887, obj6);
                }
                amount6 = ((Long) ((Method) obj6).invoke(null, objArr6)).longValue();
            } catch (Throwable th6) {
                Throwable cause6 = th6.getCause();
                if (cause6 != null) {
                    throw sneakyThrow(cause6);
                }
                throw sneakyThrow(th6);
            }
            schedule.amount = String.valueOf(amount6);
            // These fields are set after the conversion, so a failed conversion throws out of
            // onClick before they are filled or anything is sent.
            schedule.reserveField1 = fragment.details.consumerId;
            schedule.reserveField2 = fragment.details.company.get(0);
            schedule.reserveField3 = fragment.details.company.get(1);
            schedule.reserveField4 = String.valueOf(fragment.inputField.getText());
            schedule.reserveField5 = String.valueOf(fragment.details.mobileNo);
            schedule.reserveField6 = String.valueOf(fragment.details.isPartial);
        } else if (fragment.hostActivity instanceof SuperCardActivity) {
            BaseActivity baseActivity8 = (SuperCardActivity) fragment.getActivity();
            if (SystemClock.elapsedRealtime() - baseActivity8.lastEventTime < 500) {
                return;
            }
            baseActivity8.lastEventTime = SystemClock.elapsedRealtime();
            if (fragment.getActivity() instanceof BaseActivity) {
                BaseActivity transactionActivity8 = (BaseActivity) fragment.getActivity();
                MainApplication.setFlowActive(false);
                BaseActivity.resetPendingState();
                transactionActivity8.prepareSubmission();
            }
            // Super card sets no amount; reserveField7 carries the details' isRestricted as a
            // string.
            schedule.menuCategoryId = String.valueOf(fragment.menuCategoryId);
            schedule.reserveField1 = fragment.details.mobileNo;
            schedule.reserveField2 = fragment.details.SuperCardBundleId;
            schedule.reserveField3 = fragment.details.company.get(1);
            schedule.reserveField4 = String.valueOf(fragment.inputField.getText());
            schedule.reserveField5 = fragment.details.company.get(0);
            schedule.reserveField6 = fragment.details.SuperCardValidity;
            schedule.reserveField7 = String.valueOf(fragment.details.isRestricted);
        } else if (fragment.hostActivity instanceof SuperCardOfferActivity) {
            BaseActivity baseActivity9 = (SuperCardOfferActivity) fragment.getActivity();
            if (SystemClock.elapsedRealtime() - baseActivity9.lastEventTime < 500) {
                return;
            }
            baseActivity9.lastEventTime = SystemClock.elapsedRealtime();
            if (fragment.getActivity() instanceof BaseActivity) {
                BaseActivity transactionActivity9 = (BaseActivity) fragment.getActivity();
                MainApplication.setFlowActive(false);
                BaseActivity.resetPendingState();
                transactionActivity9.prepareSubmission();
            }
            schedule.menuCategoryId = String.valueOf(fragment.menuCategoryId);
            schedule.reserveField1 = fragment.details.mobileNo;
            schedule.reserveField2 = fragment.details.SuperCardBundleId;
            // The offer branch differs from the super card branch only here: reserveField3 is
            // fixed to "0" instead of company entry 1.
            schedule.reserveField3 = "0";
            schedule.reserveField4 = String.valueOf(fragment.inputField.getText());
            schedule.reserveField5 = fragment.details.company.get(0);
            schedule.reserveField6 = fragment.details.SuperCardValidity;
            schedule.reserveField7 = String.valueOf(fragment.details.isRestricted);
        } else if (fragment.hostActivity instanceof MobileLoadActivity) {
            BaseActivity baseActivity10 = (MobileLoadActivity) fragment.getActivity();
            if (SystemClock.elapsedRealtime() - baseActivity10.lastEventTime < 500) {
                return;
            }
            baseActivity10.lastEventTime = SystemClock.elapsedRealtime();
            if (fragment.getActivity() instanceof BaseActivity) {
                BaseActivity transactionActivity10 = (BaseActivity) fragment.getActivity();
                MainApplication.setFlowActive(false);
                BaseActivity.resetPendingState();
                transactionActivity10.prepareSubmission();
            }
            // Mobile load converts the amount first, and only then sets the category from the
            // fragment along with the mobile and company fields.
            long amount7;
            try {
                Object[] objArr7 = {String.valueOf(fragment.details.amount)};
                Object obj7 = ReflectionSupport.methodCache.get(1868145887);
                if (obj7 == null) {
                    obj7 = ((Class) ReflectionSupport.resolveClass((char) (-1 - TextUtils.lastIndexOf("", '0')), (Process.myTid() >> 22) + 31, 86 - (TypedValue.complexToFloat(0) > 0.0f ? 1 : (TypedValue.complexToFloat(0) == 0.0f ? 0 : -1)))).getMethod("setIpadBundleId", String.class);
                    ReflectionSupport.methodCache.put(1868145887, obj7);
                }
                amount7 = ((Long) ((Method) obj7).invoke(null, objArr7)).longValue();
            } catch (Throwable th7) {
                Throwable cause7 = th7.getCause();
                if (cause7 != null) {
                    throw sneakyThrow(cause7);
                }
                throw sneakyThrow(th7);
            }
            schedule.amount = String.valueOf(amount7);
            schedule.menuCategoryId = String.valueOf(fragment.menuCategoryId);
            schedule.reserveField1 = fragment.details.mobileNo;
            schedule.reserveField2 = fragment.details.company.get(0);
            schedule.reserveField3 = fragment.details.company.get(1);
        }
        ((BaseActivity) fragment.hostActivity).submitReceiptRequest(schedule, fragment, fragment.hostActivity, Boolean.TRUE);
    }

    // Throws the given throwable unchanged without having to declare it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no check runs and the throwable leaves as it
        // is, checked or not. The RuntimeException return type only lets callers write throw
        // sneakyThrow(...) so the compiler sees the branch end; no value is ever returned.
        throw (T) thrown;
    }
}
