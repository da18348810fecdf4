/*
 * Adapts a bitmap transformation so it can run on animated GIF resources. transform wraps the
 * GIF's first frame in a pooled bitmap resource and runs the wrapped transformation on it. It then
 * gives the transformation and the transformed first frame to the frame loader, and returns the
 * GIF resource itself. Equality, hash and cache digest all delegate to the wrapped transformation,
 * so two adapters around equal transformations act as the same key.
 */
package o;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;

import app.BitmapRecycler;

import java.security.MessageDigest;

public final class BitmapTransformer implements ImageTransformation<GifImage> {
    private final ImageTransformation<Bitmap> wrapped;

    public BitmapTransformer(ImageTransformation<Bitmap> transformation) {
        if (transformation == null) {
            throw new NullPointerException("Argument must not be null");
        }
        this.wrapped = transformation;
    }

    @Override
    public final ImageResource<GifImage> transform(Context context, ImageResource<GifImage> resource, int width, int height) {
        GifImage gifImage = resource.get();
        BitmapRecycler bitmapPool = Glide.get(context).bitmapPool;
        Bitmap bitmap = gifImage.state.frameLoader.firstFrame;
        ImageResource<Bitmap> frameResource = new BitmapResource(bitmap, bitmapPool);
        ImageResource<Bitmap> transformed = this.wrapped.transform(context, frameResource, width, height);
        // If the transformation produced a new resource, the temporary wrapper around the first
        // frame goes back to the pool; if it returned the same object, that bitmap is still in use
        // and is kept.
        if (!frameResource.equals(transformed)) {
            frameResource.recycle();
        }
        Bitmap bitmap2 = transformed.get();
        ImageTransformation<Bitmap> transformation = this.wrapped;
        gifImage.state.frameLoader.setFrameTransformation(transformation, bitmap2);
        return resource;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof BitmapTransformer) {
            return this.wrapped.equals(((BitmapTransformer) other).wrapped);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.wrapped.hashCode();
    }

    @Override
    public final void updateDigest(MessageDigest messageDigest) {
        this.wrapped.updateDigest(messageDigest);
    }
}
