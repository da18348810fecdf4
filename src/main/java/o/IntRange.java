/*
 * Closed integer range with a fixed step of 1, whose equality and hash treat every empty range
 * (first above last) as one value.
 */
package o;

public final class IntRange extends SteppedIntRange {
    public static final Marker marker = new Marker((byte) 0);
    // An empty range: first is greater than last.
    private static final IntRange instance = new IntRange(1, 0);

    public IntRange(int i, int i2) {
        super(i, i2, 1);
    }

    /**
     * Returns the single shared empty range 1..0 instead of creating a new one on each call.
     */
    public static final IntRange getInstance() {
        return instance;
    }

    public final String toString() {
        return this.first + ".." + this.last;
    }

    @Override
    public final boolean isEmpty() {
        return this.first > this.last;
    }

    public final boolean equals(Object obj) {
        if (obj instanceof IntRange) {
            IntRange other = (IntRange) obj;
            // Any two empty ranges are equal.
            if (this.first > this.last && other.first > other.last) {
                return true;
            }
            return this.first == other.first && this.last == other.last;
        }
        return false;
    }

    /**
     * Every empty range hashes to -1, matching equals; otherwise 2..5 gives 2*31+5 = 67.
     */
    public final int hashCode() {
        if (this.first > this.last) {
            return -1;
        }
        return (this.first * 31) + this.last;
    }

    /**
     * Marker carries no state, and its byte argument is ignored.
     */
    public static final class Marker {
        private Marker() {
        }

        public Marker(byte b) {
            this();
        }
    }
}
