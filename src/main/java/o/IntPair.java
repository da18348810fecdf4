/*
 * Mutable holder for two int values, exposed as public fields.
 */
package o;

public final class IntPair {
    public int second;
    public int first;
}
