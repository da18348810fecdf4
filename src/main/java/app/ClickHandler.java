package app;

/**
 * Receives the clicks that a click listener forwards.
 */
public interface ClickHandler {
    void handleClick();

    /** The same click, under the name that some forwarding listeners call. */
    default void onClicked() {
        handleClick();
    }

    /** Forwards a click to the given handler, for listeners that call it statically. */
    static void handleClick(ClickHandler handler) {
        handler.handleClick();
    }
}
