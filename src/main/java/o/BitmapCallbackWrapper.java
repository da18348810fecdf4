/*
 * Adapts a Bitmap encoder so it can encode drawable resources. It takes the BitmapDrawable out of
 * the incoming object and wraps its Bitmap in a BitmapResource tied to the stored recycler. The
 * delegate then does the writing and chooses the encode strategy.
 */
package o;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import app.BitmapRecycler;

import java.io.File;

public final class BitmapCallbackWrapper implements ResourceEncoder {
    private final BitmapRecycler target;
    private final ResourceEncoder<Bitmap> delegate;

    @Override // o.ResourceEncoder
    public final EncodeStrategy cancel(getUserDataFileForSession options) {
        return this.delegate.cancel(options);
    }

    @Override // o.ResourceEncoder
    public final boolean dispatchDisplayHint(Object obj, File file, getUserDataFileForSession options) {
        // The casts assume obj is a setYoutubePlayerSeekBarListener whose cancel() returns a
        // BitmapDrawable; any other object throws ClassCastException here.
        return this.delegate.dispatchDisplayHint(new BitmapResource(((BitmapDrawable) ((setYoutubePlayerSeekBarListener) obj).cancel()).getBitmap(), this.target), file, options);
    }

    public BitmapCallbackWrapper(BitmapRecycler target, ResourceEncoder<Bitmap> delegate) {
        this.target = target;
        this.delegate = delegate;
    }
}
