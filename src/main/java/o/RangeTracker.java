/*
 * Tracks a start/end pair set in two ways: a pending pair, which is swapped into the resolved
 * values when reversed is set, and a fixed pair, which writes through directly and clears
 * hasPending. Either setter leaves a value unchanged when it is passed Integer.MIN_VALUE.
 */
package o;

// Integer.MIN_VALUE marks a value that has not been set.
final class RangeTracker {
    boolean hasPending;
    int resolvedStart;
    int resolvedEnd;
    int pendingStart;
    int pendingEnd;
    int fixedStart;
    int fixedEnd;
    boolean reversed;

    RangeTracker() {
        this.resolvedStart = 0;
        this.resolvedEnd = 0;
        this.pendingStart = Integer.MIN_VALUE;
        this.pendingEnd = Integer.MIN_VALUE;
        this.fixedStart = 0;
        this.fixedEnd = 0;
        this.reversed = false;
        this.hasPending = false;
    }

    public final void setPending(int i, int i2) {
        this.pendingStart = i;
        this.pendingEnd = i2;
        this.hasPending = true;
        // When reversed, end maps to resolvedStart and start to resolvedEnd, so setPending(5, 10)
        // gives resolvedStart 10 and resolvedEnd 5.
        if (this.reversed) {
            if (i2 != Integer.MIN_VALUE) {
                this.resolvedStart = i2;
            }
            if (i != Integer.MIN_VALUE) {
                this.resolvedEnd = i;
                return;
            }
            return;
        }
        if (i != Integer.MIN_VALUE) {
            this.resolvedStart = i;
        }
        if (i2 != Integer.MIN_VALUE) {
            this.resolvedEnd = i2;
        }
    }

    /**
     * Ignores reversed and, unlike setPending, stores into the fixed fields as well as the
     * resolved ones.
     */
    public final void setFixed(int i, int i2) {
        this.hasPending = false;
        if (i != Integer.MIN_VALUE) {
            this.fixedStart = i;
            this.resolvedStart = i;
        }
        if (i2 != Integer.MIN_VALUE) {
            this.fixedEnd = i2;
            this.resolvedEnd = i2;
        }
    }
}
