/*
 * Applies a bitmap transformation to a drawable. The drawable is converted to a bitmap resource
 * through Glide's bitmap pool, the wrapped transformation runs on it, and a changed result is
 * wrapped back as a lazily built drawable resource. Equality, hashing and the disk cache key all
 * delegate to the wrapped bitmap transformation, so wrappers of equal transformations share cache
 * entries.
 */
package o;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;

import java.security.MessageDigest;

public final class DrawableTransformation implements ResourceTransformation<Drawable> {
    private final ResourceTransformation<Bitmap> bitmapTransformation;
    private final boolean requireBitmap;

    public DrawableTransformation(ResourceTransformation<Bitmap> wrapped, boolean requireBitmap) {
        this.bitmapTransformation = wrapped;
        this.requireBitmap = requireBitmap;
    }

    @Override
    public final ImageResource<Drawable> transform(Context context, ImageResource<Drawable> resource, int i, int i2) {
        BitmapStore bitmapPool = Glide.get(context).bitmapPool;
        Drawable drawable = resource.get();
        // Conversion returns null when the drawable cannot be turned into a bitmap, which selects
        // the requireBitmap branches below.
        ImageResource<Bitmap> asDrawable = DrawableConverter.toBitmapResource(bitmapPool, drawable, i, i2);
        if (asDrawable != null) {
            ImageResource<Bitmap> transformed = this.bitmapTransformation.transform(context, asDrawable, i, i2);
            if (!transformed.equals(asDrawable)) {
                Resources resources = context.getResources();
                if (transformed == null) {
                    return null;
                }
                return (ImageResource<Drawable>) (ImageResource) new LazyDrawableResource(resources, transformed);
            }
            // Output equal to the converted bitmap means nothing changed, so that bitmap is
            // recycled and the original drawable resource is returned.
            transformed.recycle();
            return resource;
        } else if (!this.requireBitmap) {
            return resource;
        } else {
            StringBuilder sb = new StringBuilder("Unable to convert ");
            sb.append(drawable);
            sb.append(" to a Bitmap");
            throw new IllegalArgumentException(sb.toString());
        }
    }

    /**
     * Ignores requireBitmap, so wrappers that differ only in that flag compare equal and hash
     * alike.
     */
    @Override
    public final boolean equals(Object o) {
        if (o instanceof DrawableTransformation) {
            return this.bitmapTransformation.equals(((DrawableTransformation) o).bitmapTransformation);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.bitmapTransformation.hashCode();
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        this.bitmapTransformation.updateDiskCacheKey(messageDigest);
    }
}
