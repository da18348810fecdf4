/*
 * Chaining builder over a BackgroundPriorityRunnable message held in the inherited getObbDir
 * field, starting from DEFAULT_INSTANCE. Each mutator first calls FourFUIInterfaceUserAction, then
 * applies one static BackgroundPriorityRunnable helper to that message and returns this. Method
 * names do not always match the field they touch: clearName clears the timestamp, clearValue
 * clears the score, and setId and clearSignal work on the description.
 */
package o;

public final class ExecutionBuilder extends setContentCaptureSession {
    private ExecutionBuilder() {
        super(BackgroundPriorityRunnable.DEFAULT_INSTANCE);
    }

    public final ExecutionBuilder clear() {
        // Every mutator makes this call before writing to getObbDir; keep the same order in any
        // new setter.
        FourFUIInterfaceUserAction();
        BackgroundPriorityRunnable.clearItems((BackgroundPriorityRunnable) this.getObbDir);
        return this;
    }

    public final ExecutionBuilder addAll(Iterable iterable) {
        FourFUIInterfaceUserAction();
        BackgroundPriorityRunnable.addAllItems((BackgroundPriorityRunnable) this.getObbDir, iterable);
        return this;
    }

    public final int size() {
        // Read-only, so it skips the call made before writes and just counts the list from
        // setIpadBundleId.
        return ((BackgroundPriorityRunnable) this.getObbDir).setIpadBundleId().size();
    }

    public final ExecutionBuilder setName(String str) {
        FourFUIInterfaceUserAction();
        BackgroundPriorityRunnable.setName((BackgroundPriorityRunnable) this.getObbDir, str);
        return this;
    }

    public final ExecutionBuilder clearName() {
        FourFUIInterfaceUserAction();
        // Clears the timestamp field, not the name set by setName.
        BackgroundPriorityRunnable.clearTimestamp((BackgroundPriorityRunnable) this.getObbDir);
        return this;
    }

    public final ExecutionBuilder setScore(double d) {
        FourFUIInterfaceUserAction();
        BackgroundPriorityRunnable.setScore((BackgroundPriorityRunnable) this.getObbDir, d);
        return this;
    }

    public final ExecutionBuilder clearValue() {
        FourFUIInterfaceUserAction();
        // Clears the score that setScore writes.
        BackgroundPriorityRunnable.clearScore((BackgroundPriorityRunnable) this.getObbDir);
        return this;
    }

    public final ExecutionBuilder setTimestamp(long timestamp) {
        FourFUIInterfaceUserAction();
        BackgroundPriorityRunnable.setTimestamp((BackgroundPriorityRunnable) this.getObbDir, timestamp);
        return this;
    }

    public final ExecutionBuilder setId(String str) {
        FourFUIInterfaceUserAction();
        // The string goes into the description field.
        BackgroundPriorityRunnable.setDescription((BackgroundPriorityRunnable) this.getObbDir, str);
        return this;
    }

    public final ExecutionBuilder clearSignal() {
        FourFUIInterfaceUserAction();
        BackgroundPriorityRunnable.clearDescription((BackgroundPriorityRunnable) this.getObbDir);
        return this;
    }

    public final ExecutionBuilder mergeFrom(ExecutionBuilder executionBuilder) {
        FourFUIInterfaceUserAction();
        // Adds the other builder's printStackTrace() result as a single item; fields are not
        // merged one by one.
        BackgroundPriorityRunnable.addItem((BackgroundPriorityRunnable) this.getObbDir, (BackgroundPriorityRunnable) executionBuilder.printStackTrace());
        return this;
    }

    /**
     * Starts from BackgroundPriorityRunnable.DEFAULT_INSTANCE like the private constructor; the has argument is
     * ignored.
     */
    ExecutionBuilder(has ignored) {
        super(BackgroundPriorityRunnable.DEFAULT_INSTANCE);
    }
}
