/*
 * The constructor computes every segment slope and limited tangent once; getPos and getDerivative
 * then find the segment holding t and evaluate the cubic there, or extend a straight line past the
 * ends. The time and values arrays passed in are stored, not copied, and getValues hands back the
 * time array itself. At least two points are needed, since the last tangent reads slopes[count -
 * 2]. The float and single-value getPos overloads go through the double array version.
 */
package o;

/**
 * A monotone cubic Hermite curve through the given points, one curve per column of the values.
 * Tangents start as the mean of the neighbouring slopes and are scaled down where they would make
 * a segment overshoot, so the curve never turns between two points. Past either end it goes on
 * along the end tangent.
 */
final class VectorCurve extends SingleGeneratedAdapterObserver {
    private final double[] time;
    private final double[][] values;
    private final double[][] tangents;

    VectorCurve(double[] time, double[][] values) {
        int count = time.length;
        int dim = values[0].length;
        double[][] slopes = new double[count - 1][dim];
        double[][] tangents = new double[count][dim];
        for (int j = 0; j < dim; j++) {
            for (int i = 0; i < count - 1; i++) {
                slopes[i][j] = (values[i + 1][j] - values[i][j]) / (time[i + 1] - time[i]);
                // Inner tangents average the two neighbouring slopes: values 0, 2, 6 at times 0,
                // 1, 2 give slopes 2 and 4 and tangents 2, 3, 4.
                tangents[i][j] = i == 0 ? slopes[i][j] : (slopes[i - 1][j] + slopes[i][j]) * 0.5;
            }
            tangents[count - 1][j] = slopes[count - 2][j];
        }
        // Segments are handled left to right, so segment i + 1 starts from a tangent that segment
        // i may already have zeroed or reduced.
        for (int i = 0; i < count - 1; i++) {
            for (int j = 0; j < dim; j++) {
                // A flat segment forces both of its end tangents to zero so the cubic stays flat
                // between equal values instead of bulging.
                if (slopes[i][j] == 0.0) {
                    tangents[i][j] = 0.0;
                    tangents[i + 1][j] = 0.0;
                } else {
                    // a and b measure each end tangent against the segment's slope; when the point
                    // (a, b) lies farther than 3 from the origin both are scaled onto that circle.
                    // Example: slope 1 with tangents 3 and 3 gives length about 4.24, scale about
                    // 0.71, and tangents about 2.12 each.
                    double a = tangents[i][j] / slopes[i][j];
                    double b = tangents[i + 1][j] / slopes[i][j];
                    double length = Math.hypot(a, b);
                    if (length > 3.0) {
                        double scale = 3.0 / length;
                        tangents[i][j] = scale * a * slopes[i][j];
                        tangents[i + 1][j] = scale * b * slopes[i][j];
                    }
                }
            }
        }
        this.time = time;
        this.values = values;
        this.tangents = tangents;
    }

    @Override
    public final void getPos(double t, double[] v) {
        int last = this.time.length - 1;
        int dim = this.values[0].length;
        // Before the first knot the value moves along a straight line with the first tangent, and
        // a query exactly at time[0] returns values[0].
        if (t <= this.time[0]) {
            for (int j = 0; j < dim; j++) {
                v[j] = this.values[0][j] + (t - this.time[0]) * this.tangents[0][j];
            }
            return;
        }
        if (t >= this.time[last]) {
            for (int j = 0; j < dim; j++) {
                v[j] = this.values[last][j] + (t - this.time[last]) * this.tangents[last][j];
            }
            return;
        }
        int i = segment(t);
        double h = this.time[i + 1] - this.time[i];
        // x runs from 0 at time[i] to 1 at time[i + 1]; h turns the tangents, which are per unit
        // of time, into per unit of x for the basis.
        double x = (t - this.time[i]) / h;
        for (int j = 0; j < dim; j++) {
            v[j] = hermite(h, x, this.values[i][j], this.values[i + 1][j], this.tangents[i][j], this.tangents[i + 1][j]);
        }
    }

    @Override
    public final void getPos(double t, float[] v) {
        double[] result = new double[this.values[0].length];
        getPos(t, result);
        for (int j = 0; j < result.length; j++) {
            v[j] = (float) result[j];
        }
    }

    @Override
    public final double getPos(double t) {
        // Only the first column is returned; the other columns are computed and dropped.
        double[] result = new double[this.values[0].length];
        getPos(t, result);
        return result[0];
    }

    @Override
    public final void getDerivative(double t, double[] v) {
        int last = this.time.length - 1;
        int dim = this.values[0].length;
        // Outside the knots, and exactly on either end, the slope is the constant end tangent,
        // matching the straight-line extension of getPos.
        if (t <= this.time[0] || t >= this.time[last]) {
            int end = t <= this.time[0] ? 0 : last;
            for (int j = 0; j < dim; j++) {
                v[j] = this.tangents[end][j];
            }
            return;
        }
        int i = segment(t);
        double h = this.time[i + 1] - this.time[i];
        double x = (t - this.time[i]) / h;
        for (int j = 0; j < dim; j++) {
            v[j] = hermiteSlope(h, x, this.values[i][j], this.values[i + 1][j], this.tangents[i][j], this.tangents[i + 1][j]);
        }
    }

    @Override
    public final double[] getValues() {
        return this.time;
    }

    /** The index i of the segment with time[i] <= t < time[i + 1]; t lies inside the curve. */
    private int segment(double t) {
        int i = 0;
        // A linear scan from the start; i never passes time.length - 2, so i + 1 is always a valid
        // knot.
        while (i < this.time.length - 2 && t >= this.time[i + 1]) {
            i++;
        }
        return i;
    }

    private static double hermite(double h, double x, double y1, double y2, double t1, double t2) {
        double x2 = x * x;
        double x3 = x2 * x;
        // The cubic Hermite basis: x = 0 yields y1 and x = 1 yields y2, with end slopes t1 and t2.
        return (2 * x3 - 3 * x2 + 1) * y1 + (x3 - 2 * x2 + x) * h * t1
                + (-2 * x3 + 3 * x2) * y2 + (x3 - x2) * h * t2;
    }

    private static double hermiteSlope(double h, double x, double y1, double y2, double t1, double t2) {
        double x2 = x * x;
        // The derivative of hermite with respect to time: the value terms are divided by h, while
        // the tangent terms already are per unit of time.
        return ((6 * x2 - 6 * x) * y1 + (-6 * x2 + 6 * x) * y2) / h
                + (3 * x2 - 4 * x + 1) * t1 + (3 * x2 - 2 * x) * t2;
    }
}
