package app;

/**
 * The format of a decoded code.
 */
public interface CodeFormat {
}
