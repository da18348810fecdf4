/*
 * Fluent builder over an onActionModeStarted value held in the inherited getObbDir field, starting
 * from onActionModeStarted.DEFAULT_INSTANCE. Each method that returns the builder first calls the
 * inherited FourFUIInterfaceUserAction(). It then hands the cast value and its argument to one of
 * onActionModeStarted's static access$ methods, and returns this so calls can be chained. Read
 * methods skip that first step and query the value directly, and they wrap lists as unmodifiable
 * views. Many methods share a name across int, long, String, boolean and Iterable parameters, so
 * the name and the argument type together select which access$ method runs.
 */
package o;

import java.util.Collections;
import java.util.List;

public final class setHorizontalSpacing extends setContentCaptureSession {
    /**
     * Hands onActionModeStarted.DEFAULT_INSTANCE to the superclass, which keeps it in the
     * getObbDir field that every method below casts back to onActionModeStarted.
     */
    private setHorizontalSpacing() {
        super(onActionModeStarted.DEFAULT_INSTANCE);
    }

    /**
     * Ignores its has argument and runs the private constructor, so the result matches a fresh
     * builder.
     */
    setHorizontalSpacing(has has) {
        this();
    }

    /**
     * Read-only, with no FourFUIInterfaceUserAction call: it returns the int from getCallingPid()
     * on the current value, so reading never alters the builder.
     */
    public final int cancel() {
        return ((onActionModeStarted) this.getObbDir).getCallingPid();
    }

    /**
     * Passes the whole Iterable to access$3600 in one call. Nothing here checks it for null or
     * walks its elements.
     */
    public final setHorizontalSpacing cancel(Iterable iterable) {
        FourFUIInterfaceUserAction();
        onActionModeStarted.access$3600((onActionModeStarted) this.getObbDir, iterable);
        return this;
    }

    /**
     * Converts the measure with printStackTrace() and casts the result to warn, then pairs it with
     * index i for access$3500. If that result is not a warn, a ClassCastException is thrown before
     * access$3500 runs, though FourFUIInterfaceUserAction has already been called.
     */
    public final setHorizontalSpacing cancel(int i, measure measure) {
        FourFUIInterfaceUserAction();
        onActionModeStarted.access$3500((onActionModeStarted) this.getObbDir, i, (warn) measure.printStackTrace());
        return this;
    }

    /**
     * Sends i to access$7400. Each int overload below (getDrawableState, dispatchDisplayHint,
     * checkTaskCompleted, getObbDir, indexOfChild, setSplashScreenMessageColor) reaches a
     * different access$ method.
     */
    public final setHorizontalSpacing cancel(int i) {
        FourFUIInterfaceUserAction();
        onActionModeStarted.access$7400((onActionModeStarted) this.getObbDir, i);
        return this;
    }

    /**
     * Forwards str unchanged to access$4400. No null or empty check is made in this class.
     */
    public final setHorizontalSpacing cancel(String str) {
        FourFUIInterfaceUserAction();
        onActionModeStarted.access$4400((onActionModeStarted) this.getObbDir, str);
        return this;
    }

    /**
     * Differs from cancel(Iterable) only in the method it reaches, access$4300.
     */
    public final setHorizontalSpacing dispatchDisplayHint(Iterable iterable) {
        FourFUIInterfaceUserAction();
        onActionModeStarted.access$4300((onActionModeStarted) this.getObbDir, iterable);
        return this;
    }

    /**
     * Passes the Iterable as a whole to access$5300.
     */
    public final setHorizontalSpacing getDrawableState(Iterable iterable) {
        FourFUIInterfaceUserAction();
        onActionModeStarted.access$5300((onActionModeStarted) this.getObbDir, iterable);
        return this;
    }

    /**
     * Wraps the list from OptionalProviderExternalSyntheticLambda1() in
     * Collections.unmodifiableList, so calling add, remove or set on the returned list throws
     * UnsupportedOperationException. Changes must go through this builder's methods.
     */
    public final List getObbDir() {
        return Collections.unmodifiableList(((onActionModeStarted) this.getObbDir).OptionalProviderExternalSyntheticLambda1());
    }

    /**
     * Passes the Iterable to access$3800.
     */
    public final setHorizontalSpacing getObbDir(Iterable iterable) {
        FourFUIInterfaceUserAction();
        onActionModeStarted.access$3800((onActionModeStarted) this.getObbDir, iterable);
        return this;
    }

    /**
     * Each long overload passes j unchanged to its own access$ method, here access$7100. This
     * class checks no range, so negative and zero values reach the value as given.
     */
    public final setHorizontalSpacing setSplashScreenMessageColor(long j) {
        FourFUIInterfaceUserAction();
        onActionModeStarted.access$7100((onActionModeStarted) this.getObbDir, j);
        return this;
    }

    public final setHorizontalSpacing cancel(long j) {
        FourFUIInterfaceUserAction();
        onActionModeStarted.access$7900((onActionModeStarted) this.getObbDir, j);
        return this;
    }

    /**
     * Sends j to access$6800. The neighbouring long overloads use access$8700, access$6300,
     * access$6600, access$8800, access$6900, access$6700 and access$6500 in turn.
     */
    public final setHorizontalSpacing setFingerprintResponse(long j) {
        FourFUIInterfaceUserAction();
        onActionModeStarted.access$6800((onActionModeStarted) this.getObbDir, j);
        return this;
    }

    public final setHorizontalSpacing dispatchDisplayHint(long j) {
        FourFUIInterfaceUserAction();
        onActionModeStarted.access$8700((onActionModeStarted) this.getObbDir, j);
        return this;
    }

    public final setHorizontalSpacing checkTaskCompleted(long j) {
        FourFUIInterfaceUserAction();
        onActionModeStarted.access$6300((onActionModeStarted) this.getObbDir, j);
        return this;
    }

    public final setHorizontalSpacing getDrawableState(long j) {
        FourFUIInterfaceUserAction();
        onActionModeStarted.access$6600((onActionModeStarted) this.getObbDir, j);
        return this;
    }

    public final setHorizontalSpacing getObbDir(long j) {
        FourFUIInterfaceUserAction();
        onActionModeStarted.access$8800((onActionModeStarted) this.getObbDir, j);
        return this;
    }

    public final setHorizontalSpacing indexOfChild(long j) {
        FourFUIInterfaceUserAction();
        onActionModeStarted.access$6900((onActionModeStarted) this.getObbDir, j);
        return this;
    }

    public final setHorizontalSpacing setIpadBundleId(long j) {
        FourFUIInterfaceUserAction();
        onActionModeStarted.access$6700((onActionModeStarted) this.getObbDir, j);
        return this;
    }

    public final setHorizontalSpacing CrashlyticsBackgroundWorker3(long j) {
        FourFUIInterfaceUserAction();
        onActionModeStarted.access$6500((onActionModeStarted) this.getObbDir, j);
        return this;
    }

    /**
     * Read-only: returns the long from isImportantForContentCapture() without calling
     * FourFUIInterfaceUserAction.
     */
    public final long CrashlyticsBackgroundWorker3() {
        return ((onActionModeStarted) this.getObbDir).isImportantForContentCapture();
    }

    /**
     * Returns the long from fitSystemWindows(), again without calling FourFUIInterfaceUserAction.
     */
    public final long setIconSize() {
        return ((onActionModeStarted) this.getObbDir).fitSystemWindows();
    }

    /**
     * Returns the warn at index i through the value's cancel(int). Any bounds check happens there,
     * not here.
     */
    public final warn setIconSize(int i) {
        return ((onActionModeStarted) this.getObbDir).cancel(i);
    }

    /**
     * A second list getter that applies the same unmodifiable wrapping, here to the list from
     * LocalBiometricMatcher().
     */
    public final List setIpadBundleId() {
        return Collections.unmodifiableList(((onActionModeStarted) this.getObbDir).LocalBiometricMatcher());
    }

    /**
     * Each String overload from here on forwards str unchanged to a distinct access$ method, here
     * access$5000.
     */
    public final setHorizontalSpacing CrashlyticsBackgroundWorker1(String str) {
        FourFUIInterfaceUserAction();
        onActionModeStarted.access$5000((onActionModeStarted) this.getObbDir, str);
        return this;
    }

    public final setHorizontalSpacing CrashlyticsBackgroundWorker2(String str) {
        FourFUIInterfaceUserAction();
        onActionModeStarted.access$4700((onActionModeStarted) this.getObbDir, str);
        return this;
    }

    public final setHorizontalSpacing getDrawableState(String str) {
        FourFUIInterfaceUserAction();
        onActionModeStarted.access$5400((onActionModeStarted) this.getObbDir, str);
        return this;
    }

    public final setHorizontalSpacing CrashlyticsBackgroundWorker4(String str) {
        FourFUIInterfaceUserAction();
        onActionModeStarted.access$6100((onActionModeStarted) this.getObbDir, str);
        return this;
    }

    public final setHorizontalSpacing LocalBiometricMatcher(String str) {
        FourFUIInterfaceUserAction();
        onActionModeStarted.access$4800((onActionModeStarted) this.getObbDir, str);
        return this;
    }

    public final setHorizontalSpacing getObbDir(String str) {
        FourFUIInterfaceUserAction();
        onActionModeStarted.access$3700((onActionModeStarted) this.getObbDir, str);
        return this;
    }

    public final setHorizontalSpacing indexOfChild(String str) {
        FourFUIInterfaceUserAction();
        onActionModeStarted.access$5100((onActionModeStarted) this.getObbDir, str);
        return this;
    }

    /**
     * Sends str to access$3000. Nearby, checkTaskCompleted(String) reaches access$3100,
     * setMaxEms(String) access$3200 and setChipIconTintResource(String) access$3300.
     */
    public final setHorizontalSpacing setIpadBundleId(String str) {
        FourFUIInterfaceUserAction();
        onActionModeStarted.access$3000((onActionModeStarted) this.getObbDir, str);
        return this;
    }

    public final setHorizontalSpacing setSplashScreenMessageColor(String str) {
        FourFUIInterfaceUserAction();
        onActionModeStarted.access$4100((onActionModeStarted) this.getObbDir, str);
        return this;
    }

    public final setHorizontalSpacing checkTaskCompleted(String str) {
        FourFUIInterfaceUserAction();
        onActionModeStarted.access$3100((onActionModeStarted) this.getObbDir, str);
        return this;
    }

    public final setHorizontalSpacing setChipIconTintResource(String str) {
        FourFUIInterfaceUserAction();
        onActionModeStarted.access$3300((onActionModeStarted) this.getObbDir, str);
        return this;
    }

    public final setHorizontalSpacing setMaxEms(String str) {
        FourFUIInterfaceUserAction();
        onActionModeStarted.access$3200((onActionModeStarted) this.getObbDir, str);
        return this;
    }

    public final setHorizontalSpacing dispatchDisplayHint(String str) {
        FourFUIInterfaceUserAction();
        onActionModeStarted.access$3900((onActionModeStarted) this.getObbDir, str);
        return this;
    }

    /**
     * Takes no input and calls access$6400 with only the value. What it changes is therefore
     * decided entirely by that access$ method.
     */
    public final setHorizontalSpacing OptionalProviderExternalSyntheticLambda1() {
        FourFUIInterfaceUserAction();
        onActionModeStarted.access$6400((onActionModeStarted) this.getObbDir);
        return this;
    }

    public final setHorizontalSpacing CrashlyticsBackgroundWorker1() {
        FourFUIInterfaceUserAction();
        onActionModeStarted.access$4500((onActionModeStarted) this.getObbDir);
        return this;
    }

    public final setHorizontalSpacing CrashlyticsBackgroundWorker2() {
        FourFUIInterfaceUserAction();
        onActionModeStarted.access$9000((onActionModeStarted) this.getObbDir);
        return this;
    }

    /**
     * Read-only int from authenticate() on the current value.
     */
    public final int indexOfChild() {
        return ((onActionModeStarted) this.getObbDir).authenticate();
    }

    /**
     * Another argument-free mutator, routed to access$7000. The others nearby use access$7200,
     * access$6200, access$8000, access$6000, access$8300, access$8100 and access$7600.
     */
    public final setHorizontalSpacing installLinuxPRNGSecureRandom() {
        FourFUIInterfaceUserAction();
        onActionModeStarted.access$7000((onActionModeStarted) this.getObbDir);
        return this;
    }

    public final setHorizontalSpacing OptionalProviderExternalSyntheticLambda0() {
        FourFUIInterfaceUserAction();
        onActionModeStarted.access$7200((onActionModeStarted) this.getObbDir);
        return this;
    }

    public final setHorizontalSpacing setJailbroken() {
        FourFUIInterfaceUserAction();
        onActionModeStarted.access$6200((onActionModeStarted) this.getObbDir);
        return this;
    }

    public final setHorizontalSpacing checkTaskCompleted() {
        FourFUIInterfaceUserAction();
        onActionModeStarted.access$8000((onActionModeStarted) this.getObbDir);
        return this;
    }

    public final setHorizontalSpacing setChipIconTintResource() {
        FourFUIInterfaceUserAction();
        onActionModeStarted.access$6000((onActionModeStarted) this.getObbDir);
        return this;
    }

    public final setHorizontalSpacing LocalBiometricMatcher() {
        FourFUIInterfaceUserAction();
        onActionModeStarted.access$8300((onActionModeStarted) this.getObbDir);
        return this;
    }

    public final setHorizontalSpacing loadFinalizedReports() {
        FourFUIInterfaceUserAction();
        onActionModeStarted.access$8100((onActionModeStarted) this.getObbDir);
        return this;
    }

    public final setHorizontalSpacing CrashlyticsBackgroundWorker4() {
        FourFUIInterfaceUserAction();
        onActionModeStarted.access$7600((onActionModeStarted) this.getObbDir);
        return this;
    }

    /**
     * Returns the String from setIconSize(). dispatchDisplayHint() below reads getStringValue(),
     * and getDrawableState() reads setMaxEms().
     */
    public final String setSplashScreenMessageColor() {
        return ((onActionModeStarted) this.getObbDir).setIconSize();
    }

    public final String dispatchDisplayHint() {
        return ((onActionModeStarted) this.getObbDir).getStringValue();
    }

    /**
     * Sends i to access$7300. dispatchDisplayHint(int) uses access$7800 and
     * checkTaskCompleted(int) uses access$8900.
     */
    public final setHorizontalSpacing getDrawableState(int i) {
        FourFUIInterfaceUserAction();
        onActionModeStarted.access$7300((onActionModeStarted) this.getObbDir, i);
        return this;
    }

    public final setHorizontalSpacing dispatchDisplayHint(int i) {
        FourFUIInterfaceUserAction();
        onActionModeStarted.access$7800((onActionModeStarted) this.getObbDir, i);
        return this;
    }

    public final setHorizontalSpacing checkTaskCompleted(int i) {
        FourFUIInterfaceUserAction();
        onActionModeStarted.access$8900((onActionModeStarted) this.getObbDir, i);
        return this;
    }

    public final setHorizontalSpacing getObbDir(int i) {
        FourFUIInterfaceUserAction();
        onActionModeStarted.access$4600((onActionModeStarted) this.getObbDir, i);
        return this;
    }

    public final setHorizontalSpacing setFingerprintResponse() {
        FourFUIInterfaceUserAction();
        onActionModeStarted.access$5900((onActionModeStarted) this.getObbDir);
        return this;
    }

    public final setHorizontalSpacing setFingerprintResponse(String str) {
        FourFUIInterfaceUserAction();
        onActionModeStarted.access$7700((onActionModeStarted) this.getObbDir, str);
        return this;
    }

    public final String getDrawableState() {
        return ((onActionModeStarted) this.getObbDir).setMaxEms();
    }

    public final setHorizontalSpacing indexOfChild(int i) {
        FourFUIInterfaceUserAction();
        onActionModeStarted.access$5800((onActionModeStarted) this.getObbDir, i);
        return this;
    }

    /**
     * Returns the setActiveIndicatorMarginHorizontal at index i through the value's
     * dispatchDisplayHint(int), without changing anything.
     */
    public final setActiveIndicatorMarginHorizontal CrashlyticsBackgroundWorker3(int i) {
        return ((onActionModeStarted) this.getObbDir).dispatchDisplayHint(i);
    }

    public final setHorizontalSpacing setSplashScreenMessageColor(int i) {
        FourFUIInterfaceUserAction();
        onActionModeStarted.access$3400((onActionModeStarted) this.getObbDir, i);
        return this;
    }

    // Always fails with a NullPointerException.
    public final setHorizontalSpacing setIconSize(String str) {
        FourFUIInterfaceUserAction();
        onActionModeStarted getObbDir = (onActionModeStarted) this.getObbDir;
        int constant = onActionModeStarted.INT_CONSTANT;
        throw null;
    }

    /**
     * Passes z to access$8200. setSplashScreenMessageColor(boolean) instead reaches access$7500.
     */
    public final setHorizontalSpacing dispatchDisplayHint(boolean z) {
        FourFUIInterfaceUserAction();
        onActionModeStarted.access$8200((onActionModeStarted) this.getObbDir, z);
        return this;
    }

    /**
     * Pairs index i with an already-built setActiveIndicatorMarginHorizontal for access$5200, so
     * no conversion step is needed.
     */
    public final setHorizontalSpacing getDrawableState(int i, setActiveIndicatorMarginHorizontal horizontal) {
        FourFUIInterfaceUserAction();
        onActionModeStarted.access$5200((onActionModeStarted) this.getObbDir, i, horizontal);
        return this;
    }

    /**
     * Converts the label with printStackTrace() and casts the result to
     * ProtobufEncoderBuilderExternalSyntheticLambda0 for access$5500. A result of another type
     * throws ClassCastException.
     */
    public final setHorizontalSpacing getDrawableState(getComposerLabel label) {
        FourFUIInterfaceUserAction();
        onActionModeStarted.access$5500((onActionModeStarted) this.getObbDir, (ProtobufEncoderBuilderExternalSyntheticLambda0) label.printStackTrace());
        return this;
    }

    /**
     * Converts the measure to warn the same way as cancel(int, measure), but takes no index and
     * reaches access$5600 rather than access$3500.
     */
    public final setHorizontalSpacing getDrawableState(measure measure) {
        FourFUIInterfaceUserAction();
        onActionModeStarted.access$5600((onActionModeStarted) this.getObbDir, (warn) measure.printStackTrace());
        return this;
    }

    public final setHorizontalSpacing setSplashScreenMessageColor(boolean z) {
        FourFUIInterfaceUserAction();
        onActionModeStarted.access$7500((onActionModeStarted) this.getObbDir, z);
        return this;
    }

    public final setHorizontalSpacing setSplashScreenMessageColor(Iterable iterable) {
        FourFUIInterfaceUserAction();
        onActionModeStarted.access$4000((onActionModeStarted) this.getObbDir, iterable);
        return this;
    }

    /**
     * Converts the dependency with printStackTrace() to setActiveIndicatorMarginHorizontal and
     * reaches access$4200. That is the same method cancel(setActiveIndicatorMarginHorizontal)
     * uses, so both overloads end in the same call.
     */
    public final setHorizontalSpacing cancel(FirebaseSessionsDependenciesDependency dependency) {
        FourFUIInterfaceUserAction();
        onActionModeStarted.access$4200((onActionModeStarted) this.getObbDir, (setActiveIndicatorMarginHorizontal) dependency.printStackTrace());
        return this;
    }

    /**
     * Argument-free mutator that calls access$4900.
     */
    public final setHorizontalSpacing setMaxEms() {
        FourFUIInterfaceUserAction();
        onActionModeStarted.access$4900((onActionModeStarted) this.getObbDir);
        return this;
    }

    /**
     * Shares its name with setMaxEms() and setMaxEms(String), but the long parameter routes it to
     * access$8400.
     */
    public final setHorizontalSpacing setMaxEms(long j) {
        FourFUIInterfaceUserAction();
        onActionModeStarted.access$8400((onActionModeStarted) this.getObbDir, j);
        return this;
    }

    public final setHorizontalSpacing setIconSize(long j) {
        FourFUIInterfaceUserAction();
        onActionModeStarted.access$8500((onActionModeStarted) this.getObbDir, j);
        return this;
    }

    public final setHorizontalSpacing cancel(setActiveIndicatorMarginHorizontal horizontal) {
        FourFUIInterfaceUserAction();
        onActionModeStarted.access$4200((onActionModeStarted) this.getObbDir, horizontal);
        return this;
    }

    /**
     * Last String overload, sent to access$8600. Like every mutator it returns this, so a chain
     * such as setMaxEms("a").setMaxEms(5L) calls access$3200 and then access$8400 on the same
     * value.
     */
    public final setHorizontalSpacing CrashlyticsBackgroundWorker3(String str) {
        FourFUIInterfaceUserAction();
        onActionModeStarted.access$8600((onActionModeStarted) this.getObbDir, str);
        return this;
    }
}
