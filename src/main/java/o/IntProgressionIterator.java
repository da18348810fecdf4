/*
 * Yields integers from first to last by step, descending when step is negative, one per
 * setSplashScreenMessageColor call.
 */
package o;

import java.util.NoSuchElementException;

final public class IntProgressionIterator extends IntIterator {
    private final int end;
    final private int step;
    private boolean hasNextValue;
    private int next;

    public IntProgressionIterator( int first, int last, int step) {
        this.step = step;
        this.end = last;
        // Empty when the range runs against step, e.g. first 5, last 1, step 1.
        boolean empty = step > 0 ? first > last : first < last;
        this.hasNextValue = !empty;
        this.next = this.hasNextValue ? first : last;
    }

    @Override
    public final boolean hasNext() {
        return this.hasNextValue;
    }

    @Override // o.IntIterator
    public final int setSplashScreenMessageColor() {
        int value = this.next;
        // Stopping needs an exact hit on end, e.g. 1, 4, 7, 10 for first 1, last 10, step 3; the
        // next call throws.
        if (value == this.end) {
            if (this.hasNextValue) {
                this.hasNextValue = false;
            } else {
                throw new NoSuchElementException();
            }
        } else {
            this.next = this.step + value;
        }
        return value;
    }
}
