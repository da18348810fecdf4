package o;

/**
 * Base of the memory-trim listeners: bound to its owner under a name. Only the constructor that
 * AbstractMemoryTrimListener calls.
 */
public abstract class BaseTrimListener {
    protected final TrimListenerOwner owner;
    protected final String name;

    protected BaseTrimListener(TrimListenerOwner owner, String name) {
        this.owner = owner;
        this.name = name;
    }
}
