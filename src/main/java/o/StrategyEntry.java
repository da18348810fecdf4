/*
 * Holds a MiddleOutStrategy, an int index and an EntryListener together; all three are public and
 * final, set once.
 */
package o;

public final class StrategyEntry {
    public final MiddleOutStrategy strategy;
    public final int index;
    public final EntryListener listener;

    public StrategyEntry(MiddleOutStrategy strategy, int index, EntryListener listener) {
        this.strategy = strategy;
        this.index = index;
        this.listener = listener;
    }
}
