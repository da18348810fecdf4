/*
 * Click listener that casts the clicked view to ImageView and passes it to the stored callback's
 * Og_ method.
 */
package app;

import android.view.View;
import android.widget.ImageView;

public final class ImageClickListener implements View.OnClickListener {
    private final ImageClickCallback imageHandler;

    public ImageClickListener(final ImageClickCallback imageHandler) {
        this.imageHandler = imageHandler;
    }

    @Override
    public final void onClick(final View view) {
        // The cast throws ClassCastException if this listener is attached to a view that is not an
        // ImageView.
        this.imageHandler.Og_((ImageView)view);
    }
}
