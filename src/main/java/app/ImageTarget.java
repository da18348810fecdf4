package app;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

/**
 * Receives a request's image on the callback thread (the image loader's copy). A target of a view
 * is cleared to the placeholder when a load starts, and a later load into the same view replaces
 * an earlier one; a target without a view gets every result.
 */
public abstract class ImageTarget {
    protected final View view;

    public ImageTarget() {
        this.view = null;
    }

    public ImageTarget(ImageView view) {
        this.view = view;
    }

    public void onImageReady(Object resource) {
        setResource(resource);
    }

    public void onImageCleared(Drawable placeholder) {
        if (this.view instanceof ImageView) {
            ((ImageView) this.view).setImageDrawable(placeholder);
        }
    }

    protected void setResource(Object resource) {
    }
}
