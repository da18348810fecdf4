package o;

/**
 * The owner that a memory-trim listener is bound to. AbstractMemoryTrimListener only hands it to
 * BaseTrimListener, so it declares no members.
 */
public interface TrimListenerOwner {
}
