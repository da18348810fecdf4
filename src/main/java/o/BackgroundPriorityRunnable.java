/*
 * A message type with a shared default instance. The static setters for name, description,
 * timestamp and score each store the value and set one presence bit. Description, timestamp and
 * score also have clear methods that drop the bit and reset the value. items starts as a list that
 * ensureItemsMutable swaps for a mutable one before any add. The constructor is private, so
 * outside code gets a builder from getObbDir, while dispatchDisplayHint answers numbered requests
 * for a new instance, a builder, the default instance or a value built from it.
 */
package o;

import java.util.List;

public final class BackgroundPriorityRunnable extends ExecutorFactory {
    /**
     * Shared default. clearDescription resets from it, getObbDir builds builders from it, and the
     * static block registers it.
     */
    static final BackgroundPriorityRunnable DEFAULT_INSTANCE = new BackgroundPriorityRunnable();
    // Bit flags marking which optional fields are set
    int presenceBits;
    private float weight;
    long timestamp;
    double score;
    String name = "";
    String description = "";
    /**
     * Replaced by ensureItemsMutable before any add, so adds never go into this initial list.
     */
    ProtobufList items = setRowOrderPreserved();

    private BackgroundPriorityRunnable() {
    }

    final void ensureItemsMutable() {
        ProtobufList current = this.items;
        // A false result from the list's dispatchDisplayHint leads to the list returned by
        // ExecutorFactory.setSplashScreenMessageColor(current) taking its place. addItem and
        // addAllItems call this before mutating items.
        if (!current.dispatchDisplayHint()) {
            this.items = ExecutorFactory.setSplashScreenMessageColor(current);
        }
    }

    static void clearItems(BackgroundPriorityRunnable runnable) {
        // Assigns a fresh list and touches no presence bit, since items has none.
        runnable.items = setRowOrderPreserved();
    }

    static void setName(BackgroundPriorityRunnable runnable, String name) {
        // getClass() throws NullPointerException on a null name before any state changes, so the
        // bits and the old value stay as they were.
        name.getClass();
        // Bit 1 marks name. Description uses 2, timestamp 4 and score 0x10 (16), and setMaxEms
        // reads bit 8.
        runnable.presenceBits |= 1;
        runnable.name = name;
    }

    static void setDescription(BackgroundPriorityRunnable runnable, String description) {
        description.getClass();
        runnable.presenceBits |= 2;
        runnable.description = description;
    }

    static void addAllItems(BackgroundPriorityRunnable runnable, Iterable iterable) {
        runnable.ensureItemsMutable();
        setInstructionIndicator.dispatchDisplayHint(iterable, runnable.items);
    }

    static void addItem(BackgroundPriorityRunnable runnable, BackgroundPriorityRunnable item) {
        item.getClass();
        runnable.ensureItemsMutable();
        runnable.items.add(item);
    }

    static void clearScore(BackgroundPriorityRunnable runnable) {
        // ~0x10 clears only the score bit. Afterwards getDrawableState returns 0.0 and
        // CrashlyticsBackgroundWorker3 returns false.
        runnable.presenceBits &= ~0x10;
        runnable.score = 0.0;
    }

    static void setScore(BackgroundPriorityRunnable runnable, double score) {
        runnable.presenceBits |= 0x10;
        runnable.score = score;
    }

    static void clearTimestamp(BackgroundPriorityRunnable runnable) {
        runnable.presenceBits &= ~4;
        runnable.timestamp = 0L;
    }

    static void setTimestamp(BackgroundPriorityRunnable runnable, long timestamp) {
        runnable.presenceBits |= 4;
        runnable.timestamp = timestamp;
    }

    static void clearDescription(BackgroundPriorityRunnable runnable) {
        runnable.presenceBits &= ~2;
        // Copies the default instance's description rather than a literal.
        runnable.description = DEFAULT_INSTANCE.description;
    }

    public static ExecutionBuilder getObbDir() {
        return (ExecutionBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Returns the number of entries in items.
     */
    public final int cancel() {
        return this.items.size();
    }

    @Override
    protected final Object dispatchDisplayHint(int i, Object obj, Object obj2) {
        // The selector is shifted by one. i = 1 returns byte 1, i = 3 the value built from
        // DEFAULT_INSTANCE, i = 4 a new empty instance, i = 5 a new ExecutionBuilder and i = 6
        // DEFAULT_INSTANCE. i = 2 and every other value return null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return dispatchDisplayHint(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", BackgroundPriorityRunnable.class});
            case 3:
                return new BackgroundPriorityRunnable();
            case 4:
                return new ExecutionBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public final String indexOfChild() {
        return this.name;
    }

    public final String setIconSize() {
        return this.description;
    }

    public final long checkTaskCompleted() {
        return this.timestamp;
    }

    public final List setIpadBundleId() {
        return this.items;
    }

    public final float dispatchDisplayHint() {
        return this.weight;
    }

    public final double getDrawableState() {
        return this.score;
    }

    /**
     * Each has-check tests one bit: 2 here for description, 1 for name, 16 for score, 4 for
     * timestamp and 8 in setMaxEms.
     */
    public final boolean setFingerprintResponse() {
        return (this.presenceBits & 2) != 0;
    }

    public final boolean CrashlyticsBackgroundWorker2() {
        return (this.presenceBits & 1) != 0;
    }

    public final boolean CrashlyticsBackgroundWorker3() {
        return (this.presenceBits & 16) != 0;
    }

    public final boolean CrashlyticsBackgroundWorker1() {
        return (this.presenceBits & 4) != 0;
    }

    public final boolean setMaxEms() {
        return (this.presenceBits & 8) != 0;
    }

    static {
        // Registers DEFAULT_INSTANCE with ExecutorFactory under this class once, when the class is
        // initialized.
        ExecutorFactory.dispatchDisplayHint(BackgroundPriorityRunnable.class, DEFAULT_INSTANCE);
    }
}
