package o;

/**
 * Holds the callback type that drop-down drawables take their members from.
 */
public final class TextSelectHandle {
    private TextSelectHandle() {
    }

    /**
     * Declares no members of its own.
     */
    public interface Callback {
    }
}
