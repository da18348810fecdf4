/*
 * Fixed placement values: gravity 17, with zero horizontal and vertical offsets.
 */
package o;

public final class RequestTiming {
    public final int gravity = 17;
    public final float horizontalOffset = 0.0F;
    public final float verticalOffset = 0.0F;
}
