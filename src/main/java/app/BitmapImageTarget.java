/*
 * Shows a Bitmap in the wrapped ImageView; setResource casts its argument, so a resource of any
 * other type throws ClassCastException.
 */
package app;

import android.graphics.Bitmap;
import android.widget.ImageView;

public final class BitmapImageTarget extends ImageTarget {
    public BitmapImageTarget(ImageView imageView) {
        super(imageView);
    }

    @Override
    protected final void setResource(Object resource) {
        Bitmap bitmap = (Bitmap) resource;
        ((ImageView) this.view).setImageBitmap(bitmap);
    }
}
