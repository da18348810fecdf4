package app;

import android.widget.ImageView;

/**
 * Receives the ImageView that an ImageClickListener was clicked on.
 */
public interface ImageClickCallback {
    void Og_(ImageView imageView);
}
