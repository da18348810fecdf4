package o;

import java.util.Arrays;

/**
 * The values of one attribute over a motion, one point per frame position as keys set them
 * (setPoint); the points are kept in the order they are given.
 */
public abstract class ValueCurve {
    protected int[] positions = new int[10];
    protected float[] values = new float[10];
    protected int count;

    public void setPoint(int position, float value) {
        if (this.count == this.positions.length) {
            this.positions = Arrays.copyOf(this.positions, this.count * 2);
            this.values = Arrays.copyOf(this.values, this.count * 2);
        }
        this.positions[this.count] = position;
        this.values[this.count] = value;
        this.count++;
    }
}
