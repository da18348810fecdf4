package o;

public abstract class SingleGeneratedAdapterObserver {
    /**
     * Creates a curve for the given type; a single time point always gives a constant curve.
     *
     * @param dim type: 2 for a constant curve, 0 for a vector curve, anything else for a matrix curve
     * @param time time points
     * @param eval eval points
     * @return a new curve of the proper type
     */
    public static SingleGeneratedAdapterObserver create(int dim, double[] time, double[][] eval) {
        // A single time point overrides dim. An empty time array with dim 2 fails on time[0].
        if (time.length == 1) {
            dim = 2;
        }
        switch (dim) {
        case 2: {
            // Only the first eval row is kept.
            return new SingleValue(time[0], eval[0]);
        }
        case 0: {
            return new VectorCurve(time, eval);
        }
        default: {
            return new newPausableExecutor(time, eval);
        }
    }
    }

    /**
     * Get the values at a point in time.
     *
     * @param t time
     * @param v receives the values
     */
    abstract public void getPos(double t, double[] v);

    /**
     * Get the values at a point in time.
     *
     * @param t time
     * @param v receives the values
     */
    abstract public void getPos(double t, float[] v);

    /**
     * Get the value at a time t.
     *
     * @param t time.
     * @return a value at a time t
     */

    abstract public double getPos(double t);

    /**
     * Get the derivatives at a point in time.
     *
     * @param t time
     * @param v receives the derivatives
     */
    abstract public void getDerivative(double t, double[] v);

    /**
     * @return the time points that this curve is built upon
     */
    public abstract double[] getValues();

    /**
     * A constant curve: the same values are returned at every t.
     */
    static final class SingleValue extends SingleGeneratedAdapterObserver {
        private double value;
        private double[] values;

        SingleValue(double time, double[] v) {
            super();
            value = time;
            values = v;
        }

        @Override
        public final void getPos(double t, double[] v) {
            // v must be at least values.length long; extra entries are left untouched.
            System.arraycopy(values, 0, v, 0, values.length);

        }

        @Override
        public final void getPos(double t, float[] v) {
            for (int i = 0; i < values.length; i++) {
                v[i] = (float) values[i];
            }
        }

        @Override
        public final double getPos(double t) {
            return values[0];
        }

        @Override
        public final void getDerivative(double t, double[] v) {
            // Constant curve, so every derivative is zero.
            for (int i = 0; i < values.length; i++) {
                v[i] = 0;
            }
        }

        @Override
        public final double[] getValues() {
            return new double[] { value };
        }
    }



}
