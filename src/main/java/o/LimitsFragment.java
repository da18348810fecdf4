/*
 * Shows one account's debit and credit limits. onCreateView inflates the layout and keeps it in
 * rootView. onViewCreated then finds twelve text views and fills them from the first AccountLimits
 * in the list passed to the constructor. Every amount goes through a single static long-to-text
 * method found by reflection and kept in ReflectionSupport's shared method cache, so only a lookup
 * that finds the cache empty resolves the class. Allowed limits are shown as returned, and
 * available amounts get a trailing " / ".
 */
package o;

import androidx.fragment.app.Fragment;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import core.ReflectionSupport;
import java.lang.reflect.Method;
import java.util.List;

/**
 * The views are filled only when the fragment is built with the list constructor. With the
 * no-argument constructor, limits stays null, so the first get(0) throws NullPointerException, the
 * inner catch swallows it and no amount view receives text.
 */
public final class LimitsFragment extends Fragment {
    private TextView allowedAbsoluteCreditView;
    private TextView allowedAbsoluteDebitView;
    private TextView allowedDailyCreditView;
    private TextView allowedDailyDebitView;
    private TextView allowedMonthlyCreditView;
    private TextView allowedMonthlyDebitView;
    private TextView dailyAvailableCreditView;
    private TextView dailyAvailableDebitView;
    /**
     * Only element 0 is read. An empty list makes the first get(0) throw
     * IndexOutOfBoundsException, which is swallowed, so no amount is shown.
     */
    private List<AccountLimits> limits;
    private TextView monthlyAvailableCreditView;
    private TextView monthlyAvailableDebitView;
    /**
     * Set in onCreateView and used by onViewCreated for every lookup. It is the same view the
     * framework passes to onViewCreated.
     */
    private View rootView;
    private TextView yearlyAvailableCreditView;
    private TextView yearlyAvailableDebitView;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        this.rootView = inflater.inflate(R.layout.fragment_limits, container, false);
        return this.rootView;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        try {
            // The outer try also covers the super call and the twelve lookups. Anything thrown
            // there skips the inner catch and is rethrown unchanged through rethrowUnchecked.
            super.onViewCreated(view, savedInstanceState);
            // An id absent from fragment_limits gives null here, and the later setText then throws
            // NullPointerException, which is swallowed. A view that is not a TextView throws
            // ClassCastException here, outside the inner try, so it leaves the method.
            this.dailyAvailableDebitView = (TextView) this.rootView.findViewById(R.id.dailyAvailableDebitView);
            this.allowedDailyDebitView = (TextView) this.rootView.findViewById(R.id.allowedDailyDebitView);
            this.monthlyAvailableDebitView = (TextView) this.rootView.findViewById(R.id.monthlyAvailableDebitView);
            this.allowedMonthlyDebitView = (TextView) this.rootView.findViewById(R.id.allowedMonthlyDebitView);
            this.yearlyAvailableDebitView = (TextView) this.rootView.findViewById(R.id.yearlyAvailableDebitView);
            this.allowedAbsoluteDebitView = (TextView) this.rootView.findViewById(R.id.allowedAbsoluteDebitView);
            this.dailyAvailableCreditView = (TextView) this.rootView.findViewById(R.id.dailyAvailableCreditView);
            this.allowedDailyCreditView = (TextView) this.rootView.findViewById(R.id.allowedDailyCreditView);
            this.monthlyAvailableCreditView = (TextView) this.rootView.findViewById(R.id.monthlyAvailableCreditView);
            this.allowedMonthlyCreditView = (TextView) this.rootView.findViewById(R.id.allowedMonthlyCreditView);
            this.yearlyAvailableCreditView = (TextView) this.rootView.findViewById(R.id.yearlyAvailableCreditView);
            // All lookups finish before any text is set, so a failing lookup throws while every
            // amount view is still blank.
            this.allowedAbsoluteCreditView = (TextView) this.rootView.findViewById(R.id.allowedAbsoluteCreditView);
            // Each amount is formatted through a method resolved by reflection and cached under a fixed key.
            // An exception at any step leaves the remaining views unset.
            try {
                // Debit comes first: allowed daily, monthly and absolute, then available daily,
                // monthly and yearly. Credit repeats this order.
                TextView allowedDailyDebitView = this.allowedDailyDebitView;
                // The limits record is read afresh for each amount. A null list or a missing first
                // element fails here, before any view gets text.
                long allowedDailyDebitLimit = this.limits.get(0).allowedDailyDebitLimit;
                CharSequence allowedDailyDebitText;
                try {
                    Object[] args = {allowedDailyDebitLimit};
                    // The same key is used in all twelve blocks, so the block that finds it empty
                    // resolves and stores the method and the others reuse it. methodCache is a
                    // static field of ReflectionSupport, so the entry outlives this fragment.
                    Object method = ReflectionSupport.methodCache.get(-936918129);
                    if (method == null) {
                        // resolveClass takes a char and two ints built from platform calls.
                        // getMethod then needs a public method named getDrawableState with one
                        // primitive long parameter, or it throws NoSuchMethodException.
                        method = ((Class) ReflectionSupport.resolveClass((char) KeyEvent.getDeadChar(0, 0),
                                (ViewConfiguration.getFadingEdgeLength() >> 16) + 31,
                                86 - (ViewConfiguration.getPressedStateDuration() >> 16)))
                                .getMethod("getDrawableState", long.class);
                        // Stored only after getMethod succeeds. A failed lookup leaves the cache
                        // empty and ends this call, so the next onViewCreated tries the lookup
                        // again.
                        ReflectionSupport.methodCache.put(-936918129, method);
                    }
                    // A null receiver works only for a static method. The boxed long in args is
                    // unboxed by invoke, and the result is cast to CharSequence for setText.
                    allowedDailyDebitText = (CharSequence) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    // invoke wraps an exception from the called method in
                    // InvocationTargetException, and taking its cause rethrows the method's own
                    // exception. A throwable without a cause, such as NoSuchMethodException from
                    // getMethod, is rethrown as it is.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                allowedDailyDebitView.setText(allowedDailyDebitText);

                TextView allowedMonthlyDebitView = this.allowedMonthlyDebitView;
                long allowedMonthlyDebitLimit = this.limits.get(0).allowedMonthlyDebitLimit;
                CharSequence allowedMonthlyDebitText;
                try {
                    Object[] args = {allowedMonthlyDebitLimit};
                    Object method = ReflectionSupport.methodCache.get(-936918129);
                    if (method == null) {
                        // The daily block stores the method under this key just before this point,
                        // so this branch runs only if the cache no longer holds that entry.
                        // Otherwise these arguments are never evaluated.
                        method = ((Class) ReflectionSupport.resolveClass((char) View.MeasureSpec.getMode(0),
                                (ViewConfiguration.getDoubleTapTimeout() >> 16) + 31,
                                Color.rgb(0, 0, 0) + 16777302)).getMethod("getDrawableState", long.class);
                        ReflectionSupport.methodCache.put(-936918129, method);
                    }
                    allowedMonthlyDebitText = (CharSequence) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                allowedMonthlyDebitView.setText(allowedMonthlyDebitText);

                TextView allowedAbsoluteDebitView = this.allowedAbsoluteDebitView;
                long allowedAbsoluteDebitLimit = this.limits.get(0).allowedAbsoluteDebitLimit;
                CharSequence allowedAbsoluteDebitText;
                try {
                    Object[] args = {allowedAbsoluteDebitLimit};
                    Object method = ReflectionSupport.methodCache.get(-936918129);
                    if (method == null) {
                        method = ((Class) ReflectionSupport.resolveClass((char) (ViewConfiguration.getKeyRepeatTimeout()
                                >> 16), KeyEvent.keyCodeFromString("") + 31, KeyEvent.keyCodeFromString("") + 86))
                                .getMethod("getDrawableState", long.class);
                        ReflectionSupport.methodCache.put(-936918129, method);
                    }
                    allowedAbsoluteDebitText = (CharSequence) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                allowedAbsoluteDebitView.setText(allowedAbsoluteDebitText);

                TextView dailyAvailableDebitView = this.dailyAvailableDebitView;
                // A fresh builder is used for each amount. For example, if the method returned
                // "500", the view would show "500 / ".
                StringBuilder dailyDebitBuilder = new StringBuilder();
                long dailyAvaiableDebitLimit = this.limits.get(0).dailyAvaiableDebitLimit;
                String dailyAvailableDebitText;
                try {
                    Object[] args = {dailyAvaiableDebitLimit};
                    Object method = ReflectionSupport.methodCache.get(-936918129);
                    if (method == null) {
                        method = ((Class) ReflectionSupport.resolveClass((char) (-1 - MotionEvent.axisFromString("")),
                                TextUtils.indexOf("", '0', 0) + 32,
                                (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 86))
                                .getMethod("getDrawableState", long.class);
                        ReflectionSupport.methodCache.put(-936918129, method);
                    }
                    // Unlike the allowed limits, the result is cast to String. A CharSequence that
                    // is not a String throws ClassCastException here, which ends the inner try and
                    // leaves this view and all later views without text.
                    dailyAvailableDebitText = (String) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                dailyAvailableDebitView.setText(dailyDebitBuilder.append(dailyAvailableDebitText).append(" / ").toString());

                TextView monthlyAvailableDebitView = this.monthlyAvailableDebitView;
                StringBuilder monthlyDebitBuilder = new StringBuilder();
                long monthlyAvaiableDebitLimit = this.limits.get(0).monthlyAvaiableDebitLimit;
                String monthlyAvailableDebitText;
                try {
                    Object[] args = {monthlyAvaiableDebitLimit};
                    Object method = ReflectionSupport.methodCache.get(-936918129);
                    if (method == null) {
                        method = ((Class) ReflectionSupport.resolveClass((char) TextUtils.getTrimmedLength(""),
                                (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 31,
                                86 - KeyEvent.normalizeMetaState(0))).getMethod("getDrawableState", long.class);
                        ReflectionSupport.methodCache.put(-936918129, method);
                    }
                    monthlyAvailableDebitText = (String) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                monthlyAvailableDebitView.setText(monthlyDebitBuilder.append(monthlyAvailableDebitText).append(" / ").toString());

                TextView yearlyAvailableDebitView = this.yearlyAvailableDebitView;
                StringBuilder yearlyDebitBuilder = new StringBuilder();
                long yearlyAvaiableDebitLimit = this.limits.get(0).yearlyAvaiableDebitLimit;
                String yearlyAvailableDebitText;
                try {
                    Object[] args = {yearlyAvaiableDebitLimit};
                    Object method = ReflectionSupport.methodCache.get(-936918129);
                    if (method == null) {
                        // Like every resolveClass argument after the first block, these run only
                        // if the cache lost its entry.
                        method = ((Class) ReflectionSupport.resolveClass((char) (ViewConfiguration.getDoubleTapTimeout()
                                >> 16), (ViewConfiguration.getScrollDefaultDelay() >> 16) + 31,
                                ExpandableListView.getPackedPositionGroup(0L) + 86))
                                .getMethod("getDrawableState", long.class);
                        ReflectionSupport.methodCache.put(-936918129, method);
                    }
                    yearlyAvailableDebitText = (String) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                yearlyAvailableDebitView.setText(yearlyDebitBuilder.append(yearlyAvailableDebitText).append(" / ").toString());

                // Credit amounts follow with the same formatting as debit: allowed values plain,
                // available values with " / " after them.
                TextView allowedDailyCreditView = this.allowedDailyCreditView;
                long allowedDailyCreditLimit = this.limits.get(0).allowedDailyCreditLimit;
                CharSequence allowedDailyCreditText;
                try {
                    Object[] args = {allowedDailyCreditLimit};
                    Object method = ReflectionSupport.methodCache.get(-936918129);
                    if (method == null) {
                        // These values feed only resolveClass and do not depend on the amount
                        // being formatted.
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                        method = ((Class) ReflectionSupport.resolveClass((char) (complexToFraction > 0.0F ? 1
                                : complexToFraction == 0.0F ? 0 : -1),
                                (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 30,
                                Gravity.getAbsoluteGravity(0, 0) + 86))
                                .getMethod("getDrawableState", long.class);
                        ReflectionSupport.methodCache.put(-936918129, method);
                    }
                    allowedDailyCreditText = (CharSequence) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                allowedDailyCreditView.setText(allowedDailyCreditText);

                TextView allowedMonthlyCreditView = this.allowedMonthlyCreditView;
                long allowedMonthlyCreditLimit = this.limits.get(0).allowedMonthlyCreditLimit;
                CharSequence allowedMonthlyCreditText;
                try {
                    Object[] args = {allowedMonthlyCreditLimit};
                    Object method = ReflectionSupport.methodCache.get(-936918129);
                    if (method == null) {
                        char deadChar = (char) KeyEvent.getDeadChar(0, 0);
                        long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                        method = ((Class) ReflectionSupport.resolveClass(deadChar,
                                (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 30,
                                85 - ExpandableListView.getPackedPositionChild(0L)))
                                .getMethod("getDrawableState", long.class);
                        ReflectionSupport.methodCache.put(-936918129, method);
                    }
                    allowedMonthlyCreditText = (CharSequence) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                allowedMonthlyCreditView.setText(allowedMonthlyCreditText);

                TextView allowedAbsoluteCreditView = this.allowedAbsoluteCreditView;
                // This is the last allowed credit limit, shown after the allowed daily and monthly
                // credit limits.
                long allowedAbsoluteCreditLimit = this.limits.get(0).allowedAbsoluteCreditLimit;
                CharSequence allowedAbsoluteCreditText;
                try {
                    Object[] args = {allowedAbsoluteCreditLimit};
                    Object method = ReflectionSupport.methodCache.get(-936918129);
                    if (method == null) {
                        method = ((Class) ReflectionSupport.resolveClass((char) (ViewConfiguration.getMaximumFlingVelocity()
                                >> 16), (ViewConfiguration.getPressedStateDuration() >> 16) + 31,
                                Color.argb(0, 0, 0, 0) + 86)).getMethod("getDrawableState", long.class);
                        ReflectionSupport.methodCache.put(-936918129, method);
                    }
                    allowedAbsoluteCreditText = (CharSequence) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                allowedAbsoluteCreditView.setText(allowedAbsoluteCreditText);

                TextView dailyAvailableCreditView = this.dailyAvailableCreditView;
                // Each available credit amount builds its text the same way as the available debit
                // amounts.
                StringBuilder dailyCreditBuilder = new StringBuilder();
                long dailyAvaiableCreditLimit = this.limits.get(0).dailyAvaiableCreditLimit;
                String dailyAvailableCreditText;
                try {
                    Object[] args = {dailyAvaiableCreditLimit};
                    Object method = ReflectionSupport.methodCache.get(-936918129);
                    if (method == null) {
                        char offsetBefore = (char) TextUtils.getOffsetBefore("", 0);
                        long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                        method = ((Class) ReflectionSupport.resolveClass(offsetBefore,
                                (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                + 30, TextUtils.indexOf("", "", 0, 0) + 86))
                                .getMethod("getDrawableState", long.class);
                        ReflectionSupport.methodCache.put(-936918129, method);
                    }
                    dailyAvailableCreditText = (String) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                dailyAvailableCreditView.setText(dailyCreditBuilder.append(dailyAvailableCreditText).append(" / ").toString());

                TextView monthlyAvailableCreditView = this.monthlyAvailableCreditView;
                StringBuilder monthlyCreditBuilder = new StringBuilder();
                long monthlyAvaiableCreditLimit = this.limits.get(0).monthlyAvaiableCreditLimit;
                String monthlyAvailableCreditText;
                try {
                    Object[] args = {monthlyAvaiableCreditLimit};
                    Object method = ReflectionSupport.methodCache.get(-936918129);
                    if (method == null) {
                        method = ((Class) ReflectionSupport.resolveClass((char) (ViewConfiguration.getMaximumDrawingCacheSize()
                                >> 24), (ViewConfiguration.getScrollBarSize() >> 8) + 31,
                                86 - View.resolveSize(0, 0))).getMethod("getDrawableState", long.class);
                        ReflectionSupport.methodCache.put(-936918129, method);
                    }
                    monthlyAvailableCreditText = (String) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                monthlyAvailableCreditView.setText(monthlyCreditBuilder.append(monthlyAvailableCreditText).append(" / ").toString());

                TextView yearlyAvailableCreditView = this.yearlyAvailableCreditView;
                StringBuilder yearlyCreditBuilder = new StringBuilder();
                long yearlyAvaiableCreditLimit = this.limits.get(0).yearlyAvaiableCreditLimit;
                String yearlyAvailableCreditText;
                try {
                    Object[] args = {yearlyAvaiableCreditLimit};
                    Object method = ReflectionSupport.methodCache.get(-936918129);
                    if (method == null) {
                        char bitsPerPixel = (char) (-1 - ImageFormat.getBitsPerPixel(0));
                        float length = PointF.length(0.0F, 0.0F);
                        method = ((Class) ReflectionSupport.resolveClass(bitsPerPixel,
                                31 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                View.MeasureSpec.getSize(0) + 86)).getMethod("getDrawableState", long.class);
                        ReflectionSupport.methodCache.put(-936918129, method);
                    }
                    yearlyAvailableCreditText = (String) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                // Reached only if all eleven earlier amounts were set, because any failure leaves
                // the inner try at once.
                yearlyAvailableCreditView.setText(yearlyCreditBuilder.append(yearlyAvailableCreditText).append(" / ").toString());
            } catch (Exception e) {
                // Failures while filling in the limits are ignored.
            }
        } catch (Throwable th) {
            // Only throwables from the super call or the lookups, and non-Exception throwables
            // such as Errors from the inner block, reach here. They are rethrown with their own
            // type.
            throw rethrowUnchecked(th);
        }
    }

    /**
     * The framework uses this constructor to recreate the fragment. It leaves limits null, so
     * onViewCreated then shows no amounts.
     */
    public LimitsFragment() {
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes to the list show up
     * on the next onViewCreated.
     */
    public LimitsFragment(List<AccountLimits> limits) {
        this.limits = limits;
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased, so no check runs and any Throwable passes through. The
        // RuntimeException return type only lets callers write throw rethrowUnchecked(th); this
        // method never returns normally.
        throw (T) thrown;
    }
}
