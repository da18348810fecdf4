/*
 * Keeps positions sorted ascending with a parallel period array, each insert placing its pair at
 * the binary-search slot.
 */
package o;

import androidx.constraintlayout.motion.utils.MonotonicCurveFit;

import java.util.Arrays;

public final class PeriodicSeries {
    int count;
    double fullCycle;
    double[] positions = new double[0];
    String label;
    boolean mDirty = false;
    float[] period = new float[0];
    MonotonicCurveFit owner;
    double[] scratch;

    @Override // java.lang.Object
    public final String toString() {
        return "pos =" + Arrays.toString(this.positions) + " period=" + Arrays.toString(this.period);
    }

    public final void insert(double d, float f) {
        int length = this.period.length + 1;
        int binarySearch = Arrays.binarySearch(this.positions, d);
        if (binarySearch < 0) {
            // A miss returns -(insertionPoint)-1, so negating and decrementing gives the slot:
            // positions {0.2, 0.8}, inserting 0.5 returns -2, giving 1. A hit inserts before the
            // equal value, keeping duplicates.
            binarySearch = -binarySearch;
            binarySearch--;
        }
        this.positions = Arrays.copyOf(this.positions, length);
        this.period = Arrays.copyOf(this.period, length);
        this.scratch = new double[length];
        double[] values = this.positions;
        // Shifts the length-slot-1 entries after the slot right by one, into the cell copyOf
        // added.
        System.arraycopy(values, binarySearch, values, binarySearch + 1, (length - binarySearch) - 1);
        System.arraycopy(this.period, binarySearch, this.period, binarySearch + 1, (length - binarySearch) - 1);
        this.positions[binarySearch] = d;
        this.period[binarySearch] = f;
        this.mDirty = false;
    }

    public PeriodicSeries() {
        // 2π, one full cycle in radians.
        double d = 6.283185307179586;
        this.fullCycle = d;
    }
}
