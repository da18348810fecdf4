/*
 * Parses text such as name(v0, v1, ..., vn) into values evenly spaced over 0 to 1, then fits a
 * spline over them plus shifted copies on each side. The constructor does all the parsing and
 * fitting, and both overrides forward to the stored spline.
 */
package o;

import java.io.PrintStream;
import java.lang.reflect.Array;
import java.util.Arrays;

public final class StepCurve extends buildFeatureFlagDataFrom {
    private AppMeasurementJobService spline;

    StepCurve(String str) {
        this.setSplashScreenMessageColor = str;
        // Half the text length is an upper bound on the value count, because each value needs a
        // digit and a separator.
        double[] dArr = new double[(this.setSplashScreenMessageColor.length() / 2)];
        // 40, 44 and 41 are the character codes of '(', ',' and ')', so each value that ends in a
        // comma is parsed, and the last one is read up to ')'.
        int indexOf = str.indexOf(40) + 1;
        int indexOf2 = str.indexOf(44, indexOf);
        int i = 0;
        while (indexOf2 != -1) {
            dArr[i] = Double.parseDouble(str.substring(indexOf, indexOf2).trim());
            indexOf = indexOf2 + 1;
            indexOf2 = str.indexOf(44, indexOf);
            i++;
        }
        dArr[i] = Double.parseDouble(str.substring(indexOf, str.indexOf(41, indexOf)).trim());
        double[] copyOf = Arrays.copyOf(dArr, i + 1);
        double[] dArr2 = new double[((copyOf.length * 3) - 2)];
        int length = copyOf.length - 1;
        double d = 1.0d / ((double) length);
        double[][] dArr3 = (double[][]) Array.newInstance(double.class, dArr2.length, 1);
        double[] dArr4 = new double[dArr2.length];
        // For values (0, 0.5, 1), d is 0.5 and the knot times become -1, -0.5, 0, 0.5, 1, 1.5, 2.
        // Copies on the right shift both time and value by +1, and copies on the left shift them
        // by -(1 + d).
        for (int i2 = 0; i2 < copyOf.length; i2++) {
            double d2 = copyOf[i2];
            int i3 = i2 + length;
            dArr3[i3][0] = d2;
            double d3 = ((double) i2) * d;
            dArr4[i3] = d3;
            if (i2 > 0) {
                int i4 = (length * 2) + i2;
                dArr3[i4][0] = d2 + 1.0d;
                dArr4[i4] = d3 + 1.0d;
                int i5 = i2 - 1;
                dArr3[i5][0] = (d2 - 1.0d) - d;
                dArr4[i5] = (d3 - 1.0d) - d;
            }
        }
        AppMeasurementJobService appMeasurementJobService = new AppMeasurementJobService(dArr4, dArr3);
        // Prints the spline's values at 0 and 1 to standard output each time a curve is
        // constructed.
        PrintStream printStream = System.out;
        printStream.println(" 0 " + appMeasurementJobService.getDrawableState(0.0d));
        PrintStream printStream2 = System.out;
        printStream2.println(" 1 " + appMeasurementJobService.getDrawableState(1.0d));
        this.spline = appMeasurementJobService;
    }

    /**
     * Calls the spline's two-argument evaluator with 0 as the second argument.
     */
    @Override // o.buildFeatureFlagDataFrom
    public final double getDrawableState(double d) {
        return this.spline.setSplashScreenMessageColor(d, 0);
    }

    @Override // o.buildFeatureFlagDataFrom
    public final double setSplashScreenMessageColor(double d) {
        return this.spline.getDrawableState(d);
    }
}
