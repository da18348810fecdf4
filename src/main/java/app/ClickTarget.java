package app;

/**
 * Receives the clicks a TargetClickListener forwards.
 */
public interface ClickTarget {
    void handleClick();
}
