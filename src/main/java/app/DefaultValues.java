/*
 * Holds one int constant, DEFAULT_VALUE, assigned zero in a static initialiser.
 */
package app;

final class DefaultValues {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }
}
