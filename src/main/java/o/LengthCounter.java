/*
 * Holds a single int count, public so callers change it directly.
 */
package o;

public final class LengthCounter {

    public int count;
}
