package app;

import android.graphics.drawable.Drawable;

/**
 * A drawable that is shown from the encoded image bytes it keeps (an animated GIF), so that its
 * bytes, not a bitmap, are what the disk cache stores. DrawableBytesConverter hands such drawables
 * to the bytes encoder; the GIF decoder and frame loader that draw them are not part of this copy.
 */
public abstract class ByteBackedDrawable extends Drawable {
}
