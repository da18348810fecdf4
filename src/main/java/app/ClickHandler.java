package app;

/**
 * Receives the clicks that a click listener forwards.
 */
public interface ClickHandler {
    void handleClick();
}
