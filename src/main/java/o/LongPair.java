/*
 * Immutable pair of two long values, with a mutable Holder carrying the same two fields.
 */
package o;

public final class LongPair {
    public final long first;
    public final long second;

    public static final class Holder {
        public long first = 0;
        public long second = 0;
    }

    public LongPair(long j, long j2) {
        this.first = j;
        this.second = j2;
    }

    static {
        Holder holder = new Holder();
        // Builds a pair from a fresh Holder whose fields start at zero; the result is not stored.
        new LongPair(holder.first, holder.second);
    }
}
