package app;

/**
 * Told when a buffered operator has items ready.
 */
public interface ReadyListener {
}
