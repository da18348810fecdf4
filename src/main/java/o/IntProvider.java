package o;

/**
 * Supplies an int value.
 */
public interface IntProvider {
    int getValue();
}
