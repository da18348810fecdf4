/*
 * Plain mutable holder of layout and display values; every field starts at Java's zero default.
 */
package app;

public final class ViewConfig {
    public int gravity;
    public boolean enabled;
    public boolean visible;
    public int[] sizes;
    public int top;
    public int height;
    public int bottom;
    public int right;
    public int color;
    public int width;
    public int left;
}
