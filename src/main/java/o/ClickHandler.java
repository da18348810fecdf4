/*
 * Turns the fields of a PaymentConfirmFragment into either a saved payment schedule or an
 * immediate payment request when a view is clicked. onClick first drops clicks that come too soon
 * after the last accepted one, then resets the session timeout and reads the customer id from
 * preferences that it gets through a reflective call. A scheduled fragment fills a
 * ScheduledPayment and passes it to the host's updateSchedule or createSchedule. Otherwise the
 * host activity's class picks the request type, a PaymentService is fetched reflectively, and a
 * callback subscribed for that type returns a handle that joins the activity's disposables.
 * Reflective Method objects are shared through ReflectionSupport.methodCache, and every failure
 * leaves through the rethrow helper.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import core.ReflectionSupport;
import java.lang.reflect.Method;

import pk.ixrorix.com.ui.common.BaseActivity;

/**
 * Acts as a view click listener that reads the fragment's fields at the moment of each accepted
 * click, so a value changed on the fragment between clicks is picked up by the next one.
 */
public final class ClickHandler implements View.OnClickListener {
    /**
     * The fragment that supplies every value sent and whose hostActivity picks the branch. It is
     * set only by the constructor and read on each click.
     */
    private PaymentConfirmFragment task;

    /**
     * Stores the fragment with no check. A null fragment shows up only on the first click, as a
     * NullPointerException from reading hostActivity, which onClick passes out through rethrow.
     */
    public ClickHandler(PaymentConfirmFragment task) {
        this.task = task;
    }

    /**
     * Runs everything up to the subscription in one call. Each accepted click ends in a return, or
     * in a failure thrown after the invocation block. A click that comes too soon does nothing at
     * all.
     */
    @Override
    public final void onClick(final View view) {
        // This outer try lets every Throwable leave through rethrow, whether checked or unchecked,
        // including the ones thrown again after the invocation block. That is why onClick needs no
        // throws clause.
        try {
            final PaymentConfirmFragment task = this.task;
            // The host is cast to PaymentActivity on every click, whatever branch follows, so a
            // host of another class fails here with ClassCastException before any state changes.
            // The debounce stamp lives on that activity rather than on this handler.
            final BaseActivity baseActivity = (PaymentActivity) task.hostActivity;
            // Ignore a click that follows the previous one within 500 ms
            if (android.os.SystemClock.elapsedRealtime() - baseActivity.lastEventTime >= 500L) {
                // Only an accepted click moves the stamp. For example, with the stamp at 10000 a
                // click at 10300 gives 300, which is below 500, so it is dropped and the stamp
                // stays 10000. A click at 10600 gives 600 and becomes the new stamp.
                baseActivity.lastEventTime = android.os.SystemClock.elapsedRealtime();
                // The check uses getActivity() rather than hostActivity. When it is not a
                // PaymentActivity the session reset is skipped and the click still goes on.
                if (task.getActivity() instanceof PaymentActivity) {
                    final PaymentActivity paymentActivity = (PaymentActivity) task.getActivity();
                    // Static call, so it changes SessionState at class level rather than through
                    // this activity. After it, the static cancelTimeout runs and then the
                    // instance's scheduleTimeout, in that order.
                    SessionState.setLocked(false);
                    PaymentActivity.cancelTimeout();
                    paymentActivity.scheduleTimeout();
                }
                // The fragment's activity, typed as PinScreen, becomes the single argument of the
                // preferences lookup just below.
                final PinScreen pinScreen = task.getActivity();
                // Set only by the catch blocks inside the invocation block. Every successful path
                // inside that block returns, so reaching the code after it means this holds the
                // failure.
                Throwable error;
                // A labeled block that gives reflective failures one exit. Each catch records the
                // Throwable and breaks out here instead of throwing, so all such failures share
                // the unwrapping at the end.
                invocation: {
                    AppPreferences preferenceStore;
                    try {
                        Object[] args = {pinScreen};
                        // Reflective methods are cached in ReflectionSupport.methodCache under fixed
                        // integer keys. loadClass and getMethod run only while the key has no
                        // entry, and later clicks reuse the cached Method.
                        Object method = ReflectionSupport.methodCache.get(1458385675);
                        if (method == null) {
                            // The three resolveClass arguments are computed from platform calls
                            // only when the cache key is empty, and they are used as they stand.
                            // The returned Class must expose a public getDrawableState taking a
                            // Context, or getMethod throws NoSuchMethodException and the catch
                            // records it.
                            char c = (char) TextUtils.indexOf("", "", 0);
                            long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            method = ((Class) ReflectionSupport.resolveClass(c,
                                    (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 30,
                                    87 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)))
                                    .getMethod("getDrawableState", Context.class);
                            // Stored only after getMethod succeeds, so a failed lookup leaves the
                            // key empty and the next accepted click tries again. Invoking with a
                            // null target also requires the method to be static; otherwise invoke
                            // throws NullPointerException, which the catch records.
                            ReflectionSupport.methodCache.put(1458385675, method);
                        }
                        // Invoked statically with the pin screen as its only argument. A result
                        // that is not a AppPreferences throws ClassCastException, which the catch
                        // below stores as error.
                        preferenceStore = (AppPreferences) ((Method) method).invoke(null, args);
                    }
                    catch (Throwable thrown) {
                        // An InvocationTargetException from invoke also ends up here. The
                        // unwrapping after the block turns it back into the exception the target
                        // method threw.
                        error = thrown;
                        break invocation;
                    }
                    // A missing key gives an empty string rather than null, so the payer fields
                    // built later receive "" instead of failing. The value is read before the
                    // branch, but only the immediate-payment paths use it.
                    final String customerId = preferenceStore.preferences.getString("PREF_BASE_CUSTOMER_ID", "");
                    // Scheduling and paying exclude each other. This branch always ends in
                    // updateSchedule or createSchedule and returns, so a scheduled click never
                    // builds a payment request.
                    if (task.isScheduled) {
                        task.dismissDialog();
                        // Holder for a new schedule. No id is ever set on it here, so
                        // createSchedule receives a schedule without one.
                        final ScheduledPayment newSchedule = new ScheduledPayment();
                        // Only one of the two objects is filled. A non-null referenceId means an
                        // existing schedule is updated through scheduleUpdate. A null referenceId
                        // means a new one is created from newSchedule.
                        final ScheduledPayment scheduleUpdate = new ScheduledPayment();
                        // The same null test on task.referenceId is repeated in each host branch
                        // and again before the final call. This keeps the holder that gets filled
                        // and the holder passed on the same one.
                        final String referenceId = task.referenceId;
                        if (referenceId != null) {
                            scheduleUpdate.id = referenceId;
                            scheduleUpdate.startDate = task.startDate;
                            scheduleUpdate.expiryDate = task.expiryDate;
                            scheduleUpdate.frequency = task.frequency;
                            scheduleUpdate.scheduleName = task.scheduleName;
                        }
                        else {
                            newSchedule.startDate = task.startDate;
                            newSchedule.expiryDate = task.expiryDate;
                            newSchedule.frequency = task.frequency;
                            newSchedule.scheduleName = task.scheduleName;
                        }
                        // The host's class picks the menuCategoryId and which fragment fields go
                        // into the reserve slots, and the first matching instanceof wins. A host
                        // that matches none keeps only the dates, frequency and name, with no
                        // category or amount.
                        final Activity hostActivity = task.hostActivity;
                        if (hostActivity instanceof AgentPaymentActivity) {
                            // Agent schedules use category "105" and put useCaseId,
                            // agentReference, accountNumber and bankName into reserve fields 1, 3,
                            // 4 and 5. Reserve field 2 stays unset on this path.
                            if (task.referenceId != null) {
                                scheduleUpdate.menuCategoryId = "105";
                                final String amountText = task.amountText;
                                long amount;
                                try {
                                    // amountText goes to the static setIpadBundleId(String), whose
                                    // result is cast to Long and unboxed inside this try. A null
                                    // or non-Long result fails here and is recorded like any other
                                    // failure.
                                    Object[] args = {amountText};
                                    // Every amount conversion in this method shares key
                                    // 1868145887. Whichever branch misses first fills the key, and
                                    // every other branch then skips its own lookup code.
                                    Object method = ReflectionSupport.methodCache.get(1868145887);
                                    if (method == null) {
                                        method = ((Class) ReflectionSupport.resolveClass((char) View.MeasureSpec.getSize(0),
                                                31 - KeyEvent.getDeadChar(0, 0), KeyEvent.keyCodeFromString("") + 86))
                                                .getMethod("setIpadBundleId", String.class);
                                        ReflectionSupport.methodCache.put(1868145887, method);
                                    }
                                    amount = (Long) ((Method) method).invoke(null, args);
                                }
                                catch (Throwable thrown) {
                                    error = thrown;
                                    break invocation;
                                }
                                // String.valueOf on the converted long, so 2500 becomes "2500".
                                // The schedule stores the converted number, not the raw
                                // amountText.
                                scheduleUpdate.amount = String.valueOf(amount);
                                scheduleUpdate.reserveField1 = task.useCaseId;
                                scheduleUpdate.reserveField3 = task.agentReference;
                                scheduleUpdate.reserveField4 = task.accountNumber;
                                scheduleUpdate.reserveField5 = task.bankName;
                            }
                            else {
                                // Same agent mapping as the update case, written to the
                                // new-schedule holder instead.
                                newSchedule.menuCategoryId = "105";
                                final String amountText = task.amountText;
                                long amount;
                                try {
                                    Object[] args = {amountText};
                                    Object method = ReflectionSupport.methodCache.get(1868145887);
                                    if (method == null) {
                                        // This branch computes its resolveClass arguments in its
                                        // own way. That code runs only if key 1868145887 is still
                                        // empty when this branch is reached.
                                        char c = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                                        int i = 30 - TextUtils.indexOf("", '0', 0);
                                        float minVolume = AudioTrack.getMinVolume();
                                        method = ((Class) ReflectionSupport.resolveClass(c, i,
                                                (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 86))
                                                .getMethod("setIpadBundleId", String.class);
                                        ReflectionSupport.methodCache.put(1868145887, method);
                                    }
                                    amount = (Long) ((Method) method).invoke(null, args);
                                }
                                catch (Throwable thrown) {
                                    error = thrown;
                                    break invocation;
                                }
                                // If the conversion fails, the half-filled holder is simply
                                // dropped, because the failure leaves the invocation block and
                                // nothing keeps the holder.
                                newSchedule.amount = String.valueOf(amount);
                                newSchedule.reserveField1 = task.useCaseId;
                                newSchedule.reserveField3 = task.agentReference;
                                newSchedule.reserveField4 = task.accountNumber;
                                newSchedule.reserveField5 = task.bankName;
                            }
                        }
                        else if (hostActivity instanceof WalletPaymentActivity) {
                            // Wallet schedules use category "101", with payeeNumber, purposeCode
                            // and payeeTitle in reserve fields 1, 2 and 3. The payee is written
                            // before the amount, so a failed conversion leaves it set on a holder
                            // that is then discarded.
                            if (task.referenceId != null) {
                                scheduleUpdate.menuCategoryId = "101";
                                scheduleUpdate.reserveField1 = task.payeeNumber;
                                final String amountText = task.amountText;
                                long amount;
                                try {
                                    Object[] args = {amountText};
                                    Object method = ReflectionSupport.methodCache.get(1868145887);
                                    if (method == null) {
                                        char c = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                                        float length = PointF.length(0.0F, 0.0F);
                                        method = ((Class) ReflectionSupport.resolveClass(c,
                                                (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 31,
                                                86 - KeyEvent.keyCodeFromString("")))
                                                .getMethod("setIpadBundleId", String.class);
                                        ReflectionSupport.methodCache.put(1868145887, method);
                                    }
                                    amount = (Long) ((Method) method).invoke(null, args);
                                }
                                catch (Throwable thrown) {
                                    error = thrown;
                                    break invocation;
                                }
                                // Converted amount stored as text. Reserve fields 2 and 3 follow,
                                // the same pair as the new-schedule wallet case.
                                scheduleUpdate.amount = String.valueOf(amount);
                                scheduleUpdate.reserveField2 = task.purposeCode;
                                scheduleUpdate.reserveField3 = task.payeeTitle;
                            }
                            else {
                                // Same wallet mapping as the update case, applied to the
                                // new-schedule holder.
                                newSchedule.menuCategoryId = "101";
                                newSchedule.reserveField1 = task.payeeNumber;
                                final String amountText = task.amountText;
                                long amount;
                                try {
                                    Object[] args = {amountText};
                                    Object method = ReflectionSupport.methodCache.get(1868145887);
                                    if (method == null) {
                                        char c = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                                        int i = 31 - KeyEvent.normalizeMetaState(0);
                                        long uptimeMillis = android.os.SystemClock.uptimeMillis();
                                        method = ((Class) ReflectionSupport.resolveClass(c, i,
                                                (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 85))
                                                .getMethod("setIpadBundleId", String.class);
                                        ReflectionSupport.methodCache.put(1868145887, method);
                                    }
                                    amount = (Long) ((Method) method).invoke(null, args);
                                }
                                catch (Throwable thrown) {
                                    error = thrown;
                                    break invocation;
                                }
                                newSchedule.amount = String.valueOf(amount);
                                newSchedule.reserveField2 = task.purposeCode;
                                newSchedule.reserveField3 = task.payeeTitle;
                            }
                        }
                        else if (hostActivity instanceof FocusListenerHolder) {
                            if (task.referenceId != null) {
                                scheduleUpdate.menuCategoryId = "103";
                                scheduleUpdate.reserveField1 = task.payeeNumber;
                                final String amountText = task.amountText;
                                long amount;
                                try {
                                    Object[] args = {amountText};
                                    Object method = ReflectionSupport.methodCache.get(1868145887);
                                    if (method == null) {
                                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                        float scrollFriction = ViewConfiguration.getScrollFriction();
                                        method = ((Class) ReflectionSupport.resolveClass((char) (packedPositionForGroup < 0L
                                                ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                                32 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                                MotionEvent.axisFromString("") + 87))
                                                .getMethod("setIpadBundleId", String.class);
                                        ReflectionSupport.methodCache.put(1868145887, method);
                                    }
                                    amount = (Long) ((Method) method).invoke(null, args);
                                }
                                catch (Throwable thrown) {
                                    error = thrown;
                                    break invocation;
                                }
                                // The amount and CNIC mapping match the new-schedule case of this
                                // host, so an update and a create store the same field layout.
                                scheduleUpdate.amount = String.valueOf(amount);
                                scheduleUpdate.reserveField2 = task.receiverCnic;
                                scheduleUpdate.reserveField3 = task.purposeCode;
                            }
                            else {
                                // Same "103" mapping as the update case, written to the
                                // new-schedule holder.
                                newSchedule.menuCategoryId = "103";
                                newSchedule.reserveField1 = task.payeeNumber;
                                final String amountText = task.amountText;
                                long amount;
                                try {
                                    Object[] args = {amountText};
                                    Object method = ReflectionSupport.methodCache.get(1868145887);
                                    if (method == null) {
                                        method = ((Class) ReflectionSupport.resolveClass((char) Color.argb(0, 0, 0, 0),
                                                (ViewConfiguration.getKeyRepeatDelay() >> 16) + 31,
                                                86 - (ViewConfiguration.getLongPressTimeout() >> 16)))
                                                .getMethod("setIpadBundleId", String.class);
                                        ReflectionSupport.methodCache.put(1868145887, method);
                                    }
                                    amount = (Long) ((Method) method).invoke(null, args);
                                }
                                catch (Throwable thrown) {
                                    error = thrown;
                                    break invocation;
                                }
                                newSchedule.amount = String.valueOf(amount);
                                newSchedule.reserveField2 = task.receiverCnic;
                                newSchedule.reserveField3 = task.purposeCode;
                            }
                        }
                        else if (hostActivity instanceof BankTransferActivity) {
                            // Compared without case, so "OtherBankAccount" also selects category
                            // "104" with payeeNumber, and any other text gives "102" with
                            // accountNumber. A null accountType throws NullPointerException here,
                            // outside any reflective try, so onClick passes it out unchanged
                            // through rethrow.
                            if (task.accountType.equalsIgnoreCase("otherBankAccount")) {
                                if (task.referenceId != null) {
                                    scheduleUpdate.menuCategoryId = "104";
                                    scheduleUpdate.reserveField1 = task.payeeNumber;
                                }
                                else {
                                    newSchedule.menuCategoryId = "104";
                                    newSchedule.reserveField1 = task.payeeNumber;
                                }
                            }
                            else if (task.referenceId != null) {
                                // Update of an account-number schedule: category "102", with the
                                // fragment's accountNumber as reserve field 1.
                                scheduleUpdate.menuCategoryId = "102";
                                scheduleUpdate.reserveField1 = task.accountNumber;
                            }
                            else {
                                // New account-number schedule, with the same category and reserve
                                // field 1 as the update case.
                                newSchedule.menuCategoryId = "102";
                                newSchedule.reserveField1 = task.accountNumber;
                            }
                            // Both bank variants share this tail: the converted amount, then
                            // bankId, bankName, purposeCode and payeeTitle in reserve fields 2 to
                            // 5.
                            if (task.referenceId != null) {
                                final String amountText = task.amountText;
                                long amount;
                                try {
                                    Object[] args = {amountText};
                                    Object method = ReflectionSupport.methodCache.get(1868145887);
                                    if (method == null) {
                                        float scrollFriction = ViewConfiguration.getScrollFriction();
                                        method = ((Class) ReflectionSupport.resolveClass((char) (1
                                                - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 31,
                                                (ViewConfiguration.getLongPressTimeout() >> 16) + 86))
                                                .getMethod("setIpadBundleId", String.class);
                                        ReflectionSupport.methodCache.put(1868145887, method);
                                    }
                                    amount = (Long) ((Method) method).invoke(null, args);
                                }
                                catch (Throwable thrown) {
                                    error = thrown;
                                    break invocation;
                                }
                                scheduleUpdate.amount = String.valueOf(amount);
                                scheduleUpdate.reserveField2 = task.bankId;
                                scheduleUpdate.reserveField3 = task.bankName;
                                scheduleUpdate.reserveField4 = task.purposeCode;
                                scheduleUpdate.reserveField5 = task.payeeTitle;
                            }
                            else {
                                final String amountText = task.amountText;
                                long amount;
                                try {
                                    Object[] args = {amountText};
                                    Object method = ReflectionSupport.methodCache.get(1868145887);
                                    if (method == null) {
                                        method = ((Class) ReflectionSupport.resolveClass((char) (ExpandableListView.getPackedPositionChild(0L)
                                                + 1), 31 - (ViewConfiguration.getPressedStateDuration() >> 16),
                                                ExpandableListView.getPackedPositionGroup(0L) + 86))
                                                .getMethod("setIpadBundleId", String.class);
                                        ReflectionSupport.methodCache.put(1868145887, method);
                                    }
                                    amount = (Long) ((Method) method).invoke(null, args);
                                }
                                catch (Throwable thrown) {
                                    error = thrown;
                                    break invocation;
                                }
                                // Same tail as the update case, written to the new-schedule
                                // holder, so the two holders differ only in which one carries the
                                // id.
                                newSchedule.amount = String.valueOf(amount);
                                newSchedule.reserveField2 = task.bankId;
                                newSchedule.reserveField3 = task.bankName;
                                newSchedule.reserveField4 = task.purposeCode;
                                newSchedule.reserveField5 = task.payeeTitle;
                            }
                        }
                        // A non-null referenceId sends scheduleUpdate to updateSchedule on the
                        // host cast to PaymentActivity, passing the fragment and the same host as
                        // further arguments.
                        if (task.referenceId != null) {
                            final Activity current = task.hostActivity;
                            ((PaymentActivity) current).updateSchedule(scheduleUpdate, task, current);
                            return;
                        }
                        // A null referenceId creates a new schedule through createSchedule with
                        // Boolean.FALSE as the last argument. The filled newSchedule is the only
                        // holder passed on here.
                        final Activity current = task.hostActivity;
                        ((PaymentActivity) current).createSchedule(newSchedule, task, current, Boolean.FALSE);
                        return;
                    }
                    // Immediate-payment path. dismissDialog runs before any request is built, so
                    // it has already run even if a later reflective step fails.
                    task.dismissDialog();
                    final Activity hostActivity = task.hostActivity;
                    // Branch order fixes the request type: wallet, then FocusListenerHolder, then
                    // agent. Any other host is handled as a bank transfer and is used as a
                    // PaymentActivity.
                    if (hostActivity instanceof WalletPaymentActivity) {
                        final WalletPaymentActivity walletActivity = (WalletPaymentActivity) hostActivity;
                        // showProgressDialog is static and receives the host explicitly. It runs
                        // before the amount is converted or the service is fetched.
                        WalletPaymentActivity.showProgressDialog(hostActivity);
                        final WalletPaymentRequest walletRequest = new WalletPaymentRequest();
                        final StringBuilder builder = new StringBuilder();
                        final String amountText = task.amountText;
                        long amount;
                        try {
                            Object[] args = {amountText};
                            Object method = ReflectionSupport.methodCache.get(1868145887);
                            if (method == null) {
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                method = ((Class) ReflectionSupport.resolveClass((char) ((zoomControlsTimeout < 0L ? -1
                                        : zoomControlsTimeout == 0L ? 0 : 1) - 1), 31 - Color.red(0),
                                        android.os.Process.getGidForName("") + 87))
                                        .getMethod("setIpadBundleId", String.class);
                                ReflectionSupport.methodCache.put(1868145887, method);
                            }
                            amount = (Long) ((Method) method).invoke(null, args);
                        }
                        catch (Throwable thrown) {
                            error = thrown;
                            break invocation;
                        }
                        // The amount is turned into text through the StringBuilder, so 1500
                        // becomes "1500". All fields are set before the service lookup, so the
                        // request is complete when payWallet receives it.
                        walletRequest.amount = builder.append(amount).toString();
                        walletRequest.payeeMsva = task.payeeNumber;
                        walletRequest.payerMsisdn = customerId;
                        walletRequest.purposeCode = task.purposeCode;
                        // callerId and useCaseId are set to null on purpose, and orderChannel
                        // carries "20", the same channel value that every immediate request in
                        // this method sends.
                        walletRequest.callerId = null;
                        walletRequest.useCaseId = null;
                        walletRequest.orderChannel = "20";
                        // The activity's CompositeDisposable receives the subscription handle, so
                        // the subscription's lifetime follows whatever disposes that container.
                        final CompositeDisposable disposables = walletActivity.disposables;
                        final Activity context = task.hostActivity;
                        PaymentService service;
                        // Obtain the payment service through the reflectively loaded component
                        try {
                            // Two reflective steps produce the service. A static
                            // getObbDir(Context) returns a component, then a no-argument getObbDir
                            // from the class resolved for key -1440637462 is invoked on that
                            // component. Each Method has its own cache key.
                            Object[] args = {context};
                            Object method = ReflectionSupport.methodCache.get(1512912866);
                            if (method == null) {
                                float complexToFloat = TypedValue.complexToFloat(0);
                                method = ((Class) ReflectionSupport.resolveClass((char) (complexToFloat > 0.0F ? 1
                                        : complexToFloat == 0.0F ? 0 : -1),
                                        ExpandableListView.getPackedPositionGroup(0L) + 48, 20 - Color.alpha(0)))
                                        .getMethod("getObbDir", Context.class);
                                ReflectionSupport.methodCache.put(1512912866, method);
                            }
                            // Invoked on every click with the current host as its Context. Only
                            // the Method is cached, not the component it returns.
                            Object component = ((Method) method).invoke(null, args);
                            Object getter = ReflectionSupport.methodCache.get(-1440637462);
                            if (getter == null) {
                                // Passing null as the parameter types finds the no-argument
                                // getObbDir, and invoking with null arguments calls it with none.
                                getter = ((Class) ReflectionSupport.resolveClass((char) (-1 - TextUtils.lastIndexOf("", '0', 0)),
                                        48 - (KeyEvent.getMaxKeyCode() >> 16),
                                        (ViewConfiguration.getScrollDefaultDelay() >> 16) + 20))
                                        .getMethod("getObbDir", null);
                                ReflectionSupport.methodCache.put(-1440637462, getter);
                            }
                            // A result that is not a PaymentService fails the cast with
                            // ClassCastException inside this try. It is recorded and thrown as the
                            // cast failure itself.
                            service = (PaymentService) ((Method) getter).invoke(component, null);
                        }
                        catch (Throwable thrown) {
                            error = thrown;
                            break invocation;
                        }
                        // The source from payWallet is wrapped in SubscribeOnSource together with
                        // the background scheduler before anything subscribes to it.
                        final getNotification single = service.payWallet(walletRequest);
                        final TaskScheduler scheduler = SchedulerProvider.background();
                        // A null scheduler raises NullPointerException with the message "scheduler
                        // is null". It is thrown outside the invocation block, so it skips the
                        // cause unwrapping and leaves through rethrow unchanged, and no disposable
                        // is added.
                        if (scheduler == null) {
                            throw new NullPointerException("scheduler is null");
                        }
                        // The service result is combined with the scheduler and routed to
                        // CustomerTransactionCallback with the fragment, the host and the typed activity.
                        // The handle returned by that chain is passed to the activity's
                        // disposables.
                        disposables.add((AndroidExecutorsUIThreadExecutor) new SubscribeOnSource<>(single,
                                scheduler).observeOn(GifImageView.setSplashScreenMessageColor())
                                .subscribe(new CustomerTransactionCallback(task, task.hostActivity, walletActivity)));
                        // Returning keeps a wallet click from also reaching the later branches and
                        // sending a second request.
                        return;
                    }
                    // FocusListenerHolder hosts send a MoneyTransferRequest through transferMoney
                    // and subscribe WalletToCnicCallback.
                    if (hostActivity instanceof FocusListenerHolder) {
                        final FocusListenerHolder transferActivity = (FocusListenerHolder) hostActivity;
                        FocusListenerHolder.showProgress(hostActivity);
                        final MoneyTransferRequest transferRequest = new MoneyTransferRequest();
                        final StringBuilder builder = new StringBuilder();
                        final String amountText = task.amountText;
                        long amount;
                        try {
                            Object[] args = {amountText};
                            Object method = ReflectionSupport.methodCache.get(1868145887);
                            if (method == null) {
                                method = ((Class) ReflectionSupport.resolveClass((char) ((byte) KeyEvent.getModifierMetaStateMask()
                                        + 1), 30 - TextUtils.indexOf("", '0', 0),
                                        86 - (ViewConfiguration.getJumpTapTimeout() >> 16)))
                                        .getMethod("setIpadBundleId", String.class);
                                ReflectionSupport.methodCache.put(1868145887, method);
                            }
                            amount = (Long) ((Method) method).invoke(null, args);
                        }
                        catch (Throwable thrown) {
                            error = thrown;
                            break invocation;
                        }
                        // Besides the fields a wallet request has, this one carries receiverCNIC
                        // from the fragment and an explicit null otp. Its channel field is
                        // transChannel, not orderChannel.
                        transferRequest.amount = builder.append(amount).toString();
                        transferRequest.receiverPhoneNo = task.payeeNumber;
                        transferRequest.payerMsisdn = customerId;
                        transferRequest.purposeCode = task.purposeCode;
                        transferRequest.receiverCNIC = task.receiverCnic;
                        transferRequest.otp = null;
                        transferRequest.callerId = null;
                        transferRequest.useCaseId = null;
                        transferRequest.transChannel = "20";
                        final CompositeDisposable disposables = transferActivity.disposables;
                        final Activity context = task.hostActivity;
                        PaymentService service;
                        // Same two-step service lookup as the wallet path. The argument
                        // computations differ, but they run only when their cache keys are still
                        // empty.
                        try {
                            Object[] args = {context};
                            Object method = ReflectionSupport.methodCache.get(1512912866);
                            if (method == null) {
                                char c = (char) Color.red(0);
                                int i = (ViewConfiguration.getEdgeSlop() >> 16) + 48;
                                long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                                method = ((Class) ReflectionSupport.resolveClass(c, i,
                                        21
                                        - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)))
                                        .getMethod("getObbDir", Context.class);
                                ReflectionSupport.methodCache.put(1512912866, method);
                            }
                            Object component = ((Method) method).invoke(null, args);
                            Object getter = ReflectionSupport.methodCache.get(-1440637462);
                            if (getter == null) {
                                getter = ((Class) ReflectionSupport.resolveClass((char) (ImageFormat.getBitsPerPixel(0) + 1),
                                        47 - ExpandableListView.getPackedPositionChild(0L),
                                        (ViewConfiguration.getScrollBarSize() >> 8) + 20)).getMethod("getObbDir", null);
                                ReflectionSupport.methodCache.put(-1440637462, getter);
                            }
                            service = (PaymentService) ((Method) getter).invoke(component, null);
                        }
                        catch (Throwable thrown) {
                            error = thrown;
                            break invocation;
                        }
                        // Same scheduler rule as the wallet path. The NullPointerException below
                        // fires before subscription, so nothing is added to the disposables when
                        // it does.
                        final getNotification single = service.transferMoney(transferRequest);
                        final TaskScheduler scheduler = SchedulerProvider.background();
                        if (scheduler == null) {
                            throw new NullPointerException("scheduler is null");
                        }
                        // The handle returned by subscribing WalletToCnicCallback goes into this
                        // activity's disposables.
                        disposables.add((AndroidExecutorsUIThreadExecutor) new SubscribeOnSource<>(single,
                                scheduler).observeOn(GifImageView.setSplashScreenMessageColor())
                                .subscribe(new WalletToCnicCallback(task, task.hostActivity, transferActivity)));
                        return;
                    }
                    // Agent hosts convert the amount before creating the request, because
                    // AgentPaymentRequest stores the long itself rather than a string.
                    if (hostActivity instanceof AgentPaymentActivity) {
                        final AgentPaymentActivity agentActivity = (AgentPaymentActivity) hostActivity;
                        AgentPaymentActivity.showProgressDialog(hostActivity);
                        final String amountText = task.amountText;
                        long amount;
                        try {
                            Object[] args = {amountText};
                            Object method = ReflectionSupport.methodCache.get(1868145887);
                            if (method == null) {
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                method = ((Class) ReflectionSupport.resolveClass((char) ((packedPositionForChild < 0L ? -1
                                        : packedPositionForChild == 0L ? 0 : 1) + 1), 31 - KeyEvent.getDeadChar(0, 0),
                                        86 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)))
                                        .getMethod("setIpadBundleId", String.class);
                                ReflectionSupport.methodCache.put(1868145887, method);
                            }
                            amount = (Long) ((Method) method).invoke(null, args);
                        }
                        catch (Throwable thrown) {
                            error = thrown;
                            break invocation;
                        }
                        // agentId takes the preference customer id and useCaseId comes from the
                        // fragment. No payee or purpose code is sent on this path.
                        final AgentPaymentRequest agentRequest = new AgentPaymentRequest();
                        agentRequest.agentId = customerId;
                        agentRequest.transChannel = "20";
                        agentRequest.useCaseId = task.useCaseId;
                        // Stored as a primitive long, so 2500 stays 2500 with no text form.
                        agentRequest.amount = amount;
                        final CompositeDisposable disposables = agentActivity.disposables;
                        final Activity context = task.hostActivity;
                        PaymentService service;
                        try {
                            Object[] args = {context};
                            Object method = ReflectionSupport.methodCache.get(1512912866);
                            if (method == null) {
                                method = ((Class) ReflectionSupport.resolveClass((char) View.MeasureSpec.makeMeasureSpec(0, 0),
                                        ExpandableListView.getPackedPositionType(0L) + 48,
                                        (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 20))
                                        .getMethod("getObbDir", Context.class);
                                ReflectionSupport.methodCache.put(1512912866, method);
                            }
                            Object component = ((Method) method).invoke(null, args);
                            Object getter = ReflectionSupport.methodCache.get(-1440637462);
                            if (getter == null) {
                                getter = ((Class) ReflectionSupport.resolveClass((char) (ViewConfiguration.getPressedStateDuration()
                                        >> 16), 48 - Gravity.getAbsoluteGravity(0, 0), Color.green(0) + 20))
                                        .getMethod("getObbDir", null);
                                ReflectionSupport.methodCache.put(-1440637462, getter);
                            }
                            service = (PaymentService) ((Method) getter).invoke(component, null);
                        }
                        catch (Throwable thrown) {
                            error = thrown;
                            break invocation;
                        }
                        // The source from payAgent is subscribed with TransferInOutCallback, which
                        // receives the fragment, the host and the typed agent activity.
                        final getNotification single = service.payAgent(agentRequest);
                        final TaskScheduler scheduler = SchedulerProvider.background();
                        if (scheduler == null) {
                            throw new NullPointerException("scheduler is null");
                        }
                        disposables.add((AndroidExecutorsUIThreadExecutor) new SubscribeOnSource<>(single,
                                scheduler).observeOn(GifImageView.setSplashScreenMessageColor())
                                .subscribe(new TransferInOutCallback(task, task.hostActivity, agentActivity)));
                        return;
                    }
                    // Every remaining host is treated as a bank transfer. A referenceId equal to
                    // "2000" selects qrTxn true with QrBankTransferCallback; any other value, null
                    // included, selects qrTxn false with InterBankTransferCallback.
                    final String referenceId = task.referenceId;
                    // Null is tested first, so a fragment without a referenceId falls through to
                    // the second variant instead of failing inside equals.
                    if (referenceId != null && referenceId.equals("2000")) {
                        final Activity current = task.hostActivity;
                        // The same cast of hostActivity already ran at the start of onClick, so
                        // this cast repeats a check that has passed.
                        final PaymentActivity paymentActivity = (PaymentActivity) current;
                        PaymentActivity.showProgressDialog(current);
                        final BankTransferRequest bankRequest = new BankTransferRequest();
                        final StringBuilder builder = new StringBuilder();
                        final String amountText = task.amountText;
                        long amount;
                        try {
                            Object[] args = {amountText};
                            Object method = ReflectionSupport.methodCache.get(1868145887);
                            if (method == null) {
                                char c = (char) TextUtils.getOffsetBefore("", 0);
                                int i = Gravity.getAbsoluteGravity(0, 0) + 31;
                                float maxVolume = AudioTrack.getMaxVolume();
                                method = ((Class) ReflectionSupport.resolveClass(c, i,
                                        87 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)))
                                        .getMethod("setIpadBundleId", String.class);
                                ReflectionSupport.methodCache.put(1868145887, method);
                            }
                            amount = (Long) ((Method) method).invoke(null, args);
                        }
                        catch (Throwable thrown) {
                            error = thrown;
                            break invocation;
                        }
                        // The payer account number is the preference customer id, so an absent
                        // preference sends "". Payee fields, bank id, bank name and purpose code
                        // come from the fragment.
                        bankRequest.amount = builder.append(amount).toString();
                        bankRequest.purposeCode = task.purposeCode;
                        bankRequest.transChannel = "20";
                        bankRequest.bankId = task.bankId;
                        bankRequest.bankName = task.bankName;
                        bankRequest.payeeTitle = task.payeeTitle;
                        bankRequest.payeeMobileAccNumber = task.payeeNumber;
                        bankRequest.payerMobileAccNumber = customerId;
                        bankRequest.purposeCode = task.purposeCode;
                        // qrTxn true and the callback class are the only differences from the
                        // request built on the other bank path.
                        bankRequest.qrTxn = true;
                        final CompositeDisposable disposables = paymentActivity.disposables;
                        final Activity context = task.hostActivity;
                        PaymentService service;
                        try {
                            Object[] args = {context};
                            Object method = ReflectionSupport.methodCache.get(1512912866);
                            if (method == null) {
                                method = ((Class) ReflectionSupport.resolveClass((char) Drawable.resolveOpacity(0, 0),
                                        (ViewConfiguration.getScrollBarSize() >> 8) + 48,
                                        View.resolveSizeAndState(0, 0, 0) + 20)).getMethod("getObbDir", Context.class);
                                ReflectionSupport.methodCache.put(1512912866, method);
                            }
                            Object component = ((Method) method).invoke(null, args);
                            Object getter = ReflectionSupport.methodCache.get(-1440637462);
                            if (getter == null) {
                                getter = ((Class) ReflectionSupport.resolveClass((char) Color.blue(0),
                                        View.resolveSizeAndState(0, 0, 0) + 48,
                                        20 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                                        .getMethod("getObbDir", null);
                                ReflectionSupport.methodCache.put(-1440637462, getter);
                            }
                            service = (PaymentService) ((Method) getter).invoke(component, null);
                        }
                        catch (Throwable thrown) {
                            error = thrown;
                            break invocation;
                        }
                        // transferToBank serves both bank variants, and only qrTxn and the
                        // callback class tell them apart.
                        final getNotification single = service.transferToBank(bankRequest);
                        final TaskScheduler scheduler = SchedulerProvider.background();
                        if (scheduler == null) {
                            throw new NullPointerException("scheduler is null");
                        }
                        disposables.add((AndroidExecutorsUIThreadExecutor) new SubscribeOnSource<>(single,
                                scheduler).observeOn(GifImageView.setSplashScreenMessageColor())
                                .subscribe(new QrBankTransferCallback(task, task.hostActivity, paymentActivity)));
                        return;
                    }
                    // Default path, taken by any host not matched above and any referenceId other
                    // than "2000": an immediate bank transfer with qrTxn false.
                    final Activity current = task.hostActivity;
                    final PaymentActivity paymentActivity = (PaymentActivity) current;
                    PaymentActivity.showProgressDialog(current);
                    final BankTransferRequest bankRequest = new BankTransferRequest();
                    final StringBuilder builder = new StringBuilder();
                    final String amountText = task.amountText;
                    long amount;
                    try {
                        Object[] args = {amountText};
                        Object method = ReflectionSupport.methodCache.get(1868145887);
                        if (method == null) {
                            char c = (char) Color.red(0);
                            int i = 31 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                            float minVolume = AudioTrack.getMinVolume();
                            method = ((Class) ReflectionSupport.resolveClass(c, i,
                                    86 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
                                    .getMethod("setIpadBundleId", String.class);
                            ReflectionSupport.methodCache.put(1868145887, method);
                        }
                        amount = (Long) ((Method) method).invoke(null, args);
                    }
                    catch (Throwable thrown) {
                        error = thrown;
                        break invocation;
                    }
                    // Same field copy as the "2000" variant, with the amount as text, for example
                    // 1500 becomes "1500".
                    bankRequest.amount = builder.append(amount).toString();
                    bankRequest.purposeCode = task.purposeCode;
                    bankRequest.transChannel = "20";
                    bankRequest.bankId = task.bankId;
                    bankRequest.bankName = task.bankName;
                    bankRequest.payeeTitle = task.payeeTitle;
                    bankRequest.payeeMobileAccNumber = task.payeeNumber;
                    bankRequest.payerMobileAccNumber = customerId;
                    bankRequest.purposeCode = task.purposeCode;
                    // The qrTxn false flag marks this request apart from the "2000" variant.
                    bankRequest.qrTxn = false;
                    final CompositeDisposable disposables = paymentActivity.disposables;
                    final Activity context = task.hostActivity;
                    PaymentService service;
                    try {
                        Object[] args = {context};
                        Object method = ReflectionSupport.methodCache.get(1512912866);
                        if (method == null) {
                            char c = (char) ExpandableListView.getPackedPositionType(0L);
                            long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                            method = ((Class) ReflectionSupport.resolveClass(c,
                                    (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 47,
                                    20 - (KeyEvent.getMaxKeyCode() >> 16))).getMethod("getObbDir", Context.class);
                            ReflectionSupport.methodCache.put(1512912866, method);
                        }
                        Object component = ((Method) method).invoke(null, args);
                        Object getter = ReflectionSupport.methodCache.get(-1440637462);
                        if (getter == null) {
                            getter = ((Class) ReflectionSupport.resolveClass((char) (ViewConfiguration.getMaximumFlingVelocity()
                                    >> 16), 47 - TextUtils.indexOf("", '0'), TextUtils.indexOf("", '0', 0, 0) + 21))
                                    .getMethod("getObbDir", null);
                            ReflectionSupport.methodCache.put(-1440637462, getter);
                        }
                        service = (PaymentService) ((Method) getter).invoke(component, null);
                    }
                    catch (Throwable thrown) {
                        error = thrown;
                        break invocation;
                    }
                    // Same lookup and scheduler steps as the other paths. The source returned for
                    // this request is subscribed with InterBankTransferCallback.
                    final getNotification single = service.transferToBank(bankRequest);
                    final TaskScheduler scheduler = SchedulerProvider.background();
                    if (scheduler == null) {
                        throw new NullPointerException("scheduler is null");
                    }
                    // InterBankTransferCallback receives the fragment, the host and the typed
                    // activity, like the other callbacks in this method.
                    disposables.add((AndroidExecutorsUIThreadExecutor) new SubscribeOnSource<>(single,
                            scheduler).observeOn(GifImageView.setSplashScreenMessageColor())
                            .subscribe(new InterBankTransferCallback(task, task.hostActivity, paymentActivity)));
                    return;
                }
                // Surface the original failure of a reflective call
                final Throwable cause = error.getCause();
                // An InvocationTargetException carries the target's exception as its cause, so
                // that cause is thrown. A failure without a cause, such as a ClassCastException
                // from a result cast, is thrown as it is.
                if (cause != null) {
                    throw cause;
                }
                // Throwing a plain Throwable compiles here only because the outer try catches it
                // and passes it to rethrow.
                throw error;
            }
        }
        catch (Throwable undeclared) {
            // rethrow never returns. The throw in front of its call only tells the compiler this
            // path ends, while the Throwable actually thrown is the one passed in.
            throw rethrow(undeclared);
        }
    }

    /**
     * Throws its argument unchanged through an unchecked cast to T, which is erased at runtime. At
     * the call site T is inferred as RuntimeException, so checked exceptions leave onClick without
     * being wrapped or declared, and the return type is never produced.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
