package o;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Base of the image targets: holds the view that a loaded resource is shown in. The load
 * callbacks do nothing here; subclasses put the placeholder or the resource into the view.
 */
public abstract class ViewResourceTarget<T extends View, Z> {
    protected final T view;

    public ViewResourceTarget(T view) {
        if (view == null) {
            throw new NullPointerException("view is null");
        }
        this.view = view;
    }

    public void onLoadStarted(Drawable placeholder) {
    }

    public void onLoadFailed(Drawable errorDrawable) {
    }

    public void onResourceReady(Drawable placeholder) {
    }

    public abstract void onResourceLoaded(Z resource);

    public void onStart() {
    }

    public void onStop() {
    }
}
