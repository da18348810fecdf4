/*
 * An image target that shows a loaded resource in its ImageView; setResource casts the resource to
 * Drawable, so any other type throws.
 */
package o;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public final class DrawableTarget extends AnimatableImageTarget {
    public DrawableTarget(ImageView imageView) {
        super(imageView);
    }

    @Override
    protected final void setResource(Object resource) {
        Drawable drawable = (Drawable) resource;
        ((ImageView) this.view).setImageDrawable(drawable);
    }
}
