/*
 * Argument check that throws IllegalArgumentException unless the parallelism level is at least 1,
 * so 0 or -3 fail.
 */
package o;

public final class ParallelismChecks {
    public static final void checkPositive(int i) {
        if (i <= 0) {
            StringBuilder sb = new StringBuilder();
            sb.append("Expected positive parallelism level, but got ");
            sb.append(i);
            throw new IllegalArgumentException(sb.toString().toString());
        }
    }
}
