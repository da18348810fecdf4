package app;

/**
 * Mutable position shared by DisplayHintTable's string decoder and the helpers it calls.
 */
public final class IndexCounter {
    public int index;
}
