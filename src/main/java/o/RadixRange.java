package o;

/**
 * A closed range of ints, from min to max inclusive.
 */
public class RadixRange {
    public final int min;
    public final int max;

    public RadixRange(int min, int max) {
        this.min = min;
        this.max = max;
    }

    @Override
    public String toString() {
        return this.min + ".." + this.max;
    }
}
