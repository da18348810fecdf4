package o;

/**
 * Settings that a code formatter is created with.
 */
public final class FormatterConfig {
}
