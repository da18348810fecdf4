/*
 * Holds 20 float samples with matching long times, plus a running total, the next index and a
 * count.
 */
package o;

final class SampleBuffer {
    final float[] values = new float[20];
    final long[] times = new long[20];
    float total = 0.0f;
    int index = 0;
    int count = 0;
}
