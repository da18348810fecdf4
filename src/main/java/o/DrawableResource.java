/*
 * Wraps a Drawable as a resource whose class is the drawable's runtime class; recycling does
 * nothing.
 */
package o;

import android.graphics.drawable.Drawable;

final class DrawableResource extends DrawableResourceBase<Drawable> {
    DrawableResource(Drawable drawable) {
        super(drawable);
    }

    @Override
    public Class<Drawable> getResourceClass() {
        return (Class<Drawable>) drawable.getClass();
    }

    @Override
    public int getSize() {
        // Counts four bytes per intrinsic pixel; a zero or single negative dimension gives zero or
        // less, so the result is clamped to 1.
        return Math.max(1, drawable.getIntrinsicWidth() * drawable.getIntrinsicHeight() * 4);
    }

    @Override
    public void recycle() {
        // no-op
    }
}
