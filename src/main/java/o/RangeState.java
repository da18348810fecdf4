/*
 * Base type that defines a mutable Range record, with defaults of start 0, end 3 and step 1, and
 * an onRangeChanged hook that does nothing unless overridden.
 */
package o;

abstract class RangeState {
    public static final class Range {
        public int count;
        public int limit;
        public int start = 0;
        public int end;
        public int step;

        public Range() {
            end = 3;
            step = 1;
        }
    }

    RangeState() {
    }

    public void onRangeChanged(Range range) {
    }
}
