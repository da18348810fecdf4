/*
 * Holds a one-byte-per-pixel image and turns row-major width×height byte arrays into new arrays.
 */
package o;

public final class ByteImage
{
    byte[] data;
    int height;
    int width;
    
    public ByteImage(final byte[] data, final int width, final int height) {
        super();
        this.data = data;
        this.width = width;
        this.height = height;
    }
    
    /**
     * Reversing the pixel order turns the image 180 degrees: a b / c d becomes d c / b a.
     */
    public static byte[] reverse(final byte[] array, final int width, final int height) {
        final int size = width * height;
        final byte[] result = new byte[size];
        int index = size - 1;
        for (int i = 0; i < size; ++i) {
            result[index] = array[i];
            --index;
        }
        return result;
    }
    
    /**
     * The same walk as rotate90, written from the end backwards, turns counterclockwise: a b / c d
     * gives b d / a c.
     */
    public static byte[] rotate270(final byte[] array, final int width, final int height) {
        final byte[] result = new byte[width * height];
        int index = result.length - 1;
        for (int i = 0; i < width; ++i) {
            for (int j = height - 1; j >= 0; --j) {
                result[index] = array[j * width + i];
                --index;
            }
        }
        return result;
    }
    
    /**
     * Each column, read bottom to top, becomes an output row, turning the image clockwise: a b / c
     * d gives c a / d b.
     */
    public static byte[] rotate90(final byte[] array, final int width, final int height) {
        final byte[] result = new byte[width * height];
        int index = 0;
        for (int i = 0; i < width; ++i) {
            for (int j = height - 1; j >= 0; --j) {
                result[index] = array[j * width + i];
                ++index;
            }
        }
        return result;
    }
}
