package o;

import android.graphics.drawable.Drawable;

/**
 * A resource that holds a drawable; subclasses tell its class and size and how it is recycled.
 */
public abstract class DrawableResourceBase<T extends Drawable> implements Resource<T> {
    protected final T drawable;

    public DrawableResourceBase(T drawable) {
        if (drawable == null) {
            throw new NullPointerException("Argument must not be null");
        }
        this.drawable = drawable;
    }

    @Override
    public final T get() {
        return this.drawable;
    }
}
