/*
 * Decodes android.resource URIs into bitmaps. handles accepts only that scheme, and decode loads
 * the Drawable through DrawableLoader, then passes it with the BitmapStore and the two requested
 * dimensions to DrawableBitmapConverter.
 */
package o;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.io.IOException;

public final class ResourceDrawableDecoder implements DataDecoder {
    private final DrawableLoader drawableLoader;
    private final BitmapStore bitmapPool;

    @Override
    public final boolean handles(Object obj, DecodeOptions settings) throws IOException {
        // equals is called on the literal, so a URI with a null scheme returns false instead of
        // throwing.
        return "android.resource".equals(((Uri) obj).getScheme());
    }

    @Override
    public final DecodedResource decode(Object obj, int i, int i2, DecodeOptions settings) throws IOException {
        Uri uri = (Uri) obj;
        DecodedResource resource = drawableLoader.loadDrawable(uri, settings);
        // A null from the loader means no drawable was found, and null is returned without
        // attempting conversion.
        if (resource == null) {
            return null;
        }
        return DrawableBitmapConverter.convert(bitmapPool, (Drawable) resource.get(), i, i2);
    }

    public ResourceDrawableDecoder(DrawableLoader drawableLoader, BitmapStore bitmapPool) {
        this.drawableLoader = drawableLoader;
        this.bitmapPool = bitmapPool;
    }
}
