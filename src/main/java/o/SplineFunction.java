/*
 * Collects keyed points, each an integer position with three floats, then builds a curve from
 * them. addPoint appends into fixed arrays and raises waveType to the largest shape seen. build
 * sorts the points by position in place, drops repeated positions, scales positions by 0.01 and
 * passes times and values to SingleGeneratedAdapterObserver.create, storing the result in spline.
 * wave evaluates the periodic shape chosen by waveType.
 */
package o;

import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.text.Format;

public abstract class SplineFunction {
    /**
     * Parallel to values: positions[i] owns row values[i]. Both hold ten entries, and addPoint
     * does not grow them.
     */
    private int[] positions = new int[10];
    private int pointCount;
    private float[][] values = (float[][]) Array.newInstance(float.class, new int[]{10, 3});
    public float[] extras = new float[3];
    public SingleGeneratedAdapterObserver spline;
    public String name;
    public long id;
    public boolean monotonic = false;
    public int waveType = 0;
    public float offset = Float.NaN;

    @Override
    public String toString() {
        String out = this.name;
        Format d = new DecimalFormat("##.##");
        // Lists points in their current order, which is sorted order once build has run.
        for (int i = 0; i < this.pointCount; i++) {
            out = out + "[" + this.positions[i] + " , " + d.format(this.values[i][0]) + ", " + d.format(this.values[i][1]) + ", " + d.format(this.values[i][2]) + "] ";
        }
        return out;
    }

    public final void setName(String name) {
        this.name = name;
    }

    // Value of the periodic wave selected by waveType at phase t
    protected final float wave(float t) {
        float angle;
        switch (this.waveType) {
            case 1:
                return Math.signum(6.2831855f * t);
            case 2:
                return 1.0f - Math.abs(t);
            case 3:
                // Sawtooth running from -1 to 1; t=0.25 gives (1.5 % 2) - 1 = 0.5, and case 4
                // mirrors it to -0.5.
                return (((t * 2.0f) + 1.0f) % 2.0f) - 1.0f;
            case 4:
                return 1.0f - (((t * 2.0f) + 1.0f) % 2.0f);
            case 5:
                return (float) Math.cos((double) (6.2831855f * t));
            case 6:
                // Squares a triangle wave: t=0 gives triangle -1 and result 0; t=0.25 gives
                // triangle 0 and result 1.
                float triangle = 1.0f - Math.abs(((4.0f * t) % 4.0f) - 2.0f);
                return 1.0f - (triangle * triangle);
            default:
                angle = 6.2831855f * t;
                break;
        }
        return (float) Math.sin((double) angle);
    }

    public final void setId(long id) {
        this.id = id;
    }

    public void addPoint(int position, float value0, float value1, int shape, float value2) {
        this.positions[this.pointCount] = position;
        float[] pointValues = this.values[this.pointCount];
        pointValues[0] = value0;
        pointValues[1] = value1;
        pointValues[2] = value2;
        // Keeping the maximum lets the highest shape code among all points select the wave.
        this.waveType = Math.max(this.waveType, shape);
        this.pointCount++;
    }

    public void build(int curveType) {
        // With no points, spline keeps its previous value.
        if (this.pointCount == 0) {
            System.err.println("Error no points added to " + this.name);
            return;
        }
        int[] array = this.positions;
        float[][] sortedValues = this.values;
        // In-place quicksort of the positions (and their values) using an explicit stack
        int[] stack = new int[(array.length + 10)];
        int outIndex = 0;
        // Entries come in pairs, high in the lower slot and low above it, starting with the whole
        // range.
        stack[0] = this.pointCount - 1;
        stack[1] = 0;
        int top = 2;
        while (top > 0) {
            int slot = top - 1;
            int low = stack[slot];
            int highSlot = slot - 1;
            int high = stack[highSlot];
            if (low < high) {
                int pivot = high;
                int scan = low;
                int store = scan;
                while (scan < pivot) {
                    // Lomuto partition with the last element as pivot; value rows swap with their
                    // positions so each row stays paired.
                    if (array[scan] <= array[pivot]) {
                        int tmp = array[store];
                        array[store] = array[scan];
                        array[scan] = tmp;
                        float[] tmpValues = sortedValues[store];
                        sortedValues[store] = sortedValues[scan];
                        sortedValues[scan] = tmpValues;
                        store++;
                    }
                    scan++;
                }
                int swapped = array[store];
                array[store] = array[pivot];
                array[pivot] = swapped;
                float[] swappedValues = sortedValues[store];
                sortedValues[store] = sortedValues[pivot];
                sortedValues[pivot] = swappedValues;
                // Replaces the popped pair with the left range and pushes the right range, which
                // is popped next.
                stack[highSlot] = store - 1;
                stack[slot] = low;
                int next = slot + 1;
                stack[next] = pivot;
                stack[next + 1] = store + 1;
                slot = next + 2;
            } else {
                slot = highSlot;
            }
            top = slot;
        }
        int k = 1;
        int unique = 1;
        while (true) {
            if (k >= this.pointCount) {
                break;
            } else if (array[k] != array[k - 1]) {
                unique++;
            }
            k++;
        }
        if (unique == 0) {
            unique = 1;
        }
        double[] times = new double[unique];
        double[][] points = (double[][]) Array.newInstance(double.class, new int[]{unique, 3});
        for (int p = 0; p < this.pointCount; p++) {
            // Keeps the first point of each run of equal positions: sorted 0, 50, 50, 100 give
            // times 0.0, 0.5, 1.0.
            if (p <= 0 || array[p] != array[p - 1]) {
                times[outIndex] = ((double) array[p]) * 0.01d;
                points[outIndex][0] = (double) this.values[p][0];
                points[outIndex][1] = (double) this.values[p][1];
                points[outIndex][2] = (double) this.values[p][2];
                outIndex++;
            }
        }
        this.spline = SingleGeneratedAdapterObserver.create(curveType, times, points);
    }
}
