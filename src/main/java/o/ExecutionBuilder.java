package o;

/**
 * Builder wrapping the BackgroundPriorityRunnable held in the inherited getObbDir field. Every
 * mutator returns this, so calls can be chained.
 */
public final class ExecutionBuilder extends setContentCaptureSession {
    private ExecutionBuilder() {
        super(BackgroundPriorityRunnable.zza);
    }

    public final ExecutionBuilder clear() {
        // Each mutating method calls FourFUIInterfaceUserAction() before handing getObbDir to the
        // static accessor; keep that order in new setters. size() only reads and skips the call.
        FourFUIInterfaceUserAction();
        BackgroundPriorityRunnable.access$3000((BackgroundPriorityRunnable) this.getObbDir);
        return this;
    }

    public final ExecutionBuilder addAll(Iterable iterable) {
        FourFUIInterfaceUserAction();
        BackgroundPriorityRunnable.access$3300((BackgroundPriorityRunnable) this.getObbDir, iterable);
        return this;
    }

    public final int size() {
        return ((BackgroundPriorityRunnable) this.getObbDir).cancel();
    }

    public final ExecutionBuilder setName(String str) {
        FourFUIInterfaceUserAction();
        BackgroundPriorityRunnable.access$3100((BackgroundPriorityRunnable) this.getObbDir, str);
        return this;
    }

    public final ExecutionBuilder clearName() {
        FourFUIInterfaceUserAction();
        BackgroundPriorityRunnable.access$3700((BackgroundPriorityRunnable) this.getObbDir);
        return this;
    }

    public final ExecutionBuilder setScore(double d) {
        FourFUIInterfaceUserAction();
        BackgroundPriorityRunnable.access$3600((BackgroundPriorityRunnable) this.getObbDir, d);
        return this;
    }

    public final ExecutionBuilder clearValue() {
        FourFUIInterfaceUserAction();
        BackgroundPriorityRunnable.access$3500((BackgroundPriorityRunnable) this.getObbDir);
        return this;
    }

    public final ExecutionBuilder setTimestamp(long timestamp) {
        FourFUIInterfaceUserAction();
        BackgroundPriorityRunnable.access$3800((BackgroundPriorityRunnable) this.getObbDir, timestamp);
        return this;
    }

    public final ExecutionBuilder setId(String str) {
        FourFUIInterfaceUserAction();
        BackgroundPriorityRunnable.access$3200((BackgroundPriorityRunnable) this.getObbDir, str);
        return this;
    }

    public final ExecutionBuilder clearSignal() {
        FourFUIInterfaceUserAction();
        BackgroundPriorityRunnable.access$3900((BackgroundPriorityRunnable) this.getObbDir);
        return this;
    }

    public final ExecutionBuilder mergeFrom(ExecutionBuilder executionBuilder) {
        FourFUIInterfaceUserAction();
        // The other builder's printStackTrace() result must be a BackgroundPriorityRunnable, or
        // the cast throws ClassCastException.
        BackgroundPriorityRunnable.access$3400((BackgroundPriorityRunnable) this.getObbDir, (BackgroundPriorityRunnable) executionBuilder.printStackTrace());
        return this;
    }

    /**
     * Starts from BackgroundPriorityRunnable.zza like the private constructor; the has argument is
     * ignored.
     */
    ExecutionBuilder(has ignored) {
        super(BackgroundPriorityRunnable.zza);
    }
}
