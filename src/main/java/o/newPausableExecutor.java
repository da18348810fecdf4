/*
 * Maps a query coordinate to a vector of values by linear interpolation between the two samples
 * around it. Row i of yValues holds every component at xValues[i]. The three getPos overloads
 * share one lookup: they handle queries at or beyond the ends first, then scan segments left to
 * right for the first right knot above the query. Extrapolation takes its slope from getDerivative
 * or slopeAt, evaluated at the end knot. The vector overloads write that slope into one scratch
 * buffer held by the instance.
 */
package o;

/**
 * Piecewise linear interpolation over sampled points, with optional linear
 * extrapolation past both ends.
 */
public final class newPausableExecutor extends SingleGeneratedAdapterObserver
{
    private double boundarySlope = Double.NaN;
    /**
     * When true, queries outside the sampled range continue the end segment's line; when false,
     * they clamp to the end sample's values.
     */
    private boolean useDerivatives = true;
    /**
     * Scratch buffer holding one slope per component, sized from the first row; every
     * extrapolating vector call overwrites it.
     */
    private double[] derivatives;
    /**
     * Sample coordinates, stored as given and not copied; the segment scans assume they ascend.
     */
    private double[] xValues;
    /**
     * Holds one row per sample, and each row must have the same number of components; only row 0's
     * length is read to size outputs.
     */
    private double[][] yValues;
    
    /**
     * Needs at least one sample; yValues[0] fixes the component count for every later call.
     */
    public newPausableExecutor(final double[] xValues, final double[][] yValues) {
        final int length = xValues.length;
        final int length2 = yValues[0].length;
        this.derivatives = new double[length2];
        this.xValues = xValues;
        this.yValues = yValues;
        if (length2 > 2) {
            for (int i = 0; i < xValues.length; ++i) {
                final double n = yValues[i][0];
            }
            this.boundarySlope = 0.0;
        }
    }
    
    /**
     * Writes one value per component into array, which needs at least yValues[0].length slots. A
     * NaN query fails every comparison, so array is left untouched.
     */
    @Override
    public final void getPos(final double n, final double[] array) {
        final double[] xValues = this.xValues;
        final int length = xValues.length;
        final int length2 = this.yValues[0].length;
        if (this.useDerivatives) {
            final double v = xValues[0];
            // Below the first knot the first segment is extended: with x = {0, 2, 4} and y = {1,
            // 5, 9}, the slope is (5 - 1) / 2 = 2, so n = -1 gives 1 + (-1) * 2 = -1.
            if (n <= v) {
                this.getDerivative(v, this.derivatives);
                for (int i = 0; i < length2; ++i) {
                    array[i] = this.yValues[0][i] + (n - this.xValues[0]) * this.derivatives[i];
                }
                return;
            }
            final int n2 = length - 1;
            final double v2 = xValues[n2];
            // Past the last knot the slope comes from the last segment: with the same samples, n =
            // 5 gives 9 + (5 - 4) * 2 = 11.
            if (n >= v2) {
                this.getDerivative(v2, this.derivatives);
                for (int j = 0; j < length2; ++j) {
                    array[j] = this.yValues[n2][j] + (n - this.xValues[n2]) * this.derivatives[j];
                }
                return;
            }
        }
        else {
            if (n <= xValues[0]) {
                for (int k = 0; k < length2; ++k) {
                    array[k] = this.yValues[0][k];
                }
                return;
            }
            final int n3 = length - 1;
            if (n >= xValues[n3]) {
                for (int l = 0; l < length2; ++l) {
                    array[l] = this.yValues[n3][l];
                }
                return;
            }
        }
        // The end checks above leave x[0] < n < x[last] here, so with sorted coordinates the scan
        // finds a segment whose right knot exceeds n.
        for (int index = 0; index < length - 1; ++index) {
            if (n == this.xValues[index]) {
                for (int i2 = 0; i2 < length2; ++i2) {
                    array[i2] = this.yValues[index][i2];
                }
            }
            final double[] xValues2 = this.xValues;
            final int n4 = index + 1;
            final double index2 = xValues2[n4];
            if (n < index2) {
                final double n5 = xValues2[index];
                // t is the fraction of the way from x[i] to x[i+1]: with the samples above, n = 3
                // gives t = (3 - 2) / 2 = 0.5 and the value 5 * 0.5 + 9 * 0.5 = 7.
                final double n6 = (n - n5) / (index2 - n5);
                for (int i3 = 0; i3 < length2; ++i3) {
                    array[i3] = this.yValues[index][i3] * (1.0 - n6) + this.yValues[n4][i3] * n6;
                }
                return;
            }
        }
    }
    
    /**
     * Uses the same lookup as the double[] overload; each sum is formed in double and only the
     * final value is narrowed to float.
     */
    @Override
    public final void getPos(final double n, final float[] array) {
        final double[] xValues = this.xValues;
        final int length = xValues.length;
        final int length2 = this.yValues[0].length;
        if (this.useDerivatives) {
            final double v = xValues[0];
            if (n <= v) {
                this.getDerivative(v, this.derivatives);
                for (int i = 0; i < length2; ++i) {
                    array[i] = (float)(this.yValues[0][i] + (n - this.xValues[0]) * this.derivatives[i]);
                }
                return;
            }
            final int n2 = length - 1;
            final double v2 = xValues[n2];
            if (n >= v2) {
                this.getDerivative(v2, this.derivatives);
                for (int j = 0; j < length2; ++j) {
                    array[j] = (float)(this.yValues[n2][j] + (n - this.xValues[n2]) * this.derivatives[j]);
                }
                return;
            }
        }
        else {
            if (n <= xValues[0]) {
                for (int k = 0; k < length2; ++k) {
                    array[k] = (float)this.yValues[0][k];
                }
                return;
            }
            final int n3 = length - 1;
            if (n >= xValues[n3]) {
                for (int l = 0; l < length2; ++l) {
                    array[l] = (float)this.yValues[n3][l];
                }
                return;
            }
        }
        for (int index = 0; index < length - 1; ++index) {
            if (n == this.xValues[index]) {
                for (int i2 = 0; i2 < length2; ++i2) {
                    array[i2] = (float)this.yValues[index][i2];
                }
            }
            final double[] xValues2 = this.xValues;
            final int n4 = index + 1;
            final double index2 = xValues2[n4];
            if (n < index2) {
                final double n5 = xValues2[index];
                final double n6 = (n - n5) / (index2 - n5);
                for (int i3 = 0; i3 < length2; ++i3) {
                    array[i3] = (float)(this.yValues[index][i3] * (1.0 - n6) + this.yValues[n4][i3] * n6);
                }
                return;
            }
        }
    }
    
    /**
     * Interpolates component 0 only, taking slopes from slopeAt so the shared derivative buffer is
     * not touched. Falls through to 0.0 when no branch matches, which happens for a NaN query.
     */
    @Override
    public final double getPos(final double n) {
        final double[] xValues = this.xValues;
        final int length = xValues.length;
        if (this.useDerivatives) {
            final double n2 = xValues[0];
            if (n <= n2) {
                return this.yValues[0][0] + (n - n2) * this.slopeAt(n2, 0);
            }
            final int n3 = length - 1;
            final double n4 = xValues[n3];
            if (n >= n4) {
                return this.yValues[n3][0] + (n - n4) * this.slopeAt(n4, 0);
            }
        }
        else {
            if (n <= xValues[0]) {
                return this.yValues[0][0];
            }
            final int n5 = length - 1;
            if (n >= xValues[n5]) {
                return this.yValues[n5][0];
            }
        }
        for (int i = 0; i < length - 1; ++i) {
            final double[] xValues2 = this.xValues;
            final double n6 = xValues2[i];
            // A query equal to a knot returns that sample directly, before the segment test.
            if (n == n6) {
                return this.yValues[i][0];
            }
            final int n7 = i + 1;
            final double n8 = xValues2[n7];
            if (n < n8) {
                final double n9 = (n - n6) / (n8 - n6);
                final double[][] yValues = this.yValues;
                return yValues[i][0] * (1.0 - n9) + yValues[n7][0] * n9;
            }
        }
        return 0.0;
    }
    
    // Writes the slope of every component on the segment containing v (clamped to the sampled range).
    @Override
    public final void getDerivative(final double v, final double[] array) {
        final double[] xValues = this.xValues;
        final int length = xValues.length;
        final int length2 = this.yValues[0].length;
        final double n = xValues[0];
        double n2;
        // Clamping lets the end-slope lookups in getPos reuse this scan: any v at or below x[0]
        // selects the first segment, and any v at or above the last knot selects the last one.
        if (v <= n) {
            n2 = n;
        }
        else {
            final double v2 = xValues[length - 1];
            n2 = v;
            if (v >= v2) {
                n2 = v2;
            }
        }
        int index = 0;
    Label_0030:
        while (index < length - 1) {
            final double[] xValues2 = this.xValues;
            final int n3 = index + 1;
            final double index2 = xValues2[n3];
            // The test is <=, so a v exactly on an interior knot takes the segment to its left:
            // with x = {0, 2, 4}, v = 2 uses 0..2. If no segment matches, as with NaN, array keeps
            // its old contents.
            if (!(n2 <= index2)) {
                index = n3;
                continue;
            }
            final double n4 = xValues2[index];
            for (int i = 0; i < length2; ++i) {
                final double n5 = this.yValues[index][i];
                array[i] = (this.yValues[n3][i] - n5) / (index2 - n4);
            }
            break Label_0030;
        }
    }
    
    // Slope of the first component on the segment containing v (clamped to the sampled range).
    private double slopeAt(final double v, final int n) {
        final double[] xValues = this.xValues;
        final int length = xValues.length;
        final double n2 = xValues[0];
        double n3;
        if (v < n2) {
            n3 = n2;
        }
        else {
            final double v2 = xValues[length - 1];
            n3 = v;
            if (v >= v2) {
                n3 = v2;
            }
        }
        for (int i = 0; i < length - 1; ++i) {
            final double[] xValues2 = this.xValues;
            final int n4 = i + 1;
            final double index = xValues2[n4];
            // Makes the same left-segment choice at an interior knot as getDerivative; 0.0 is
            // returned only when the scan finds nothing, as for NaN.
            if (n3 <= index) {
                final double n5 = xValues2[i];
                final double n6 = this.yValues[i][0];
                return (this.yValues[n4][0] - n6) / (index - n5);
            }
        }
        return 0.0;
    }
    
    /**
     * Returns the same array reference the constructor received, so writes to it change later
     * results.
     */
    @Override
    public final double[] getValues() {
        return this.xValues;
    }
}
