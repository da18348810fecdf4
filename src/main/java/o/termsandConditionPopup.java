/*
 * Logging front end bound to one priority and two flags. Every overload forwards the message and
 * up to three arguments to the listener together with those fixed values, and fills the unused
 * argument slots with null. The alias methods only delegate to the matching log overload, so a
 * change to log affects them all.
 */
package o;

public final class termsandConditionPopup {
    /**
     * Fixed per instance; every log call passes it to the listener unchanged, alongside the two
     * flags.
     */
    private final int priority;
    final setOnDateChangedListener listener;
    private final boolean enabled;
    private final boolean logReady;

    public final void log(String str) {
        // The three trailing nulls mark absent arguments, so the listener receives the same
        // seven-parameter call from every overload.
        this.listener.log(this.priority, this.enabled, this.logReady, str, null, null, null);
    }

    public final void log(String str, Object obj) {
        this.listener.log(this.priority, this.enabled, this.logReady, str, obj, null, null);
    }

    public final void log(String str, Object obj, Object obj2) {
        this.listener.log(this.priority, this.enabled, this.logReady, str, obj, obj2, null);
    }

    public final void log(String str, Object obj, Object obj2, Object obj3) {
        this.listener.log(this.priority, this.enabled, this.logReady, str, obj, obj2, obj3);
    }

    // The same lines under the names that the measurement components use.

    public final void logWith(String str, Object obj) {
        log(str, obj);
    }

    public final void logArg(String str, Object obj) {
        log(str, obj);
    }

    public final void logWithArgs(String str, Object obj, Object obj2) {
        log(str, obj, obj2);
    }

    public final void logWithArgs(String str, Object obj, Object obj2, Object obj3) {
        log(str, obj, obj2, obj3);
    }

    public final void logArgs(String str, Object obj, Object obj2) {
        log(str, obj, obj2);
    }

    public final void logArgs(String str, Object obj, Object obj2, Object obj3) {
        log(str, obj, obj2, obj3);
    }

    /**
     * Package-private, so only code in this package can create instances; all four values are
     * fixed for the object's lifetime.
     */
    termsandConditionPopup(setOnDateChangedListener listener, int priority, boolean enabled, boolean logReady) {
        this.listener = listener;
        this.priority = priority;
        this.enabled = enabled;
        this.logReady = logReady;
    }
}
