package o;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;

import app.ImageRequest;

/**
 * Starts the image requests of one screen or context (the image loader's copy, see Glide); a
 * result that arrives after its activity is destroyed is dropped.
 */
public class ImageRequestManager {
    public final Glide glide;
    public final Context context;

    public ImageRequestManager(Glide glide, Context context) {
        this.glide = glide;
        this.context = context;
    }

    public ImageRequest<Bitmap> asBitmap() {
        return new ImageRequest<>(this);
    }

    public ImageRequest<Bitmap> load(Object model) {
        return asBitmap().load(model);
    }

    /** Whether results are still wanted: not once the activity is destroyed. */
    public boolean isActive() {
        return !(context instanceof Activity) || !((Activity) context).isDestroyed();
    }
}
