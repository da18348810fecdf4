package app;

import android.graphics.Bitmap;
import android.util.Log;
import android.widget.ImageView;

import java.util.concurrent.Executor;

import com.bumptech.glide.Glide;

import o.ImageRequestManager;

/**
 * One image load and its options (the image loader's copy, see Glide): what to load, the size to
 * decode it at, a smaller first copy, the placeholder and the disk cache policy.
 * {@link #into(ImageView)} and {@link #intoTarget} decode on the loader's threads and deliver the
 * bitmap through the callback executor. Without a manager it holds options only, for
 * {@link #configure}. T is the result type that callers name; the copy always delivers a Bitmap.
 */
public class ImageRequest<T> {
    private static final String TAG = "Glide";

    /** Told when a load fails. */
    public interface Listener {
        void onLoadFailed(Exception e);
    }

    private final ImageRequestManager manager;
    private Object model;
    private int width;
    private int height;
    private CachePolicy cachePolicy;
    private float sizeMultiplier;
    private int placeholderId;

    public ImageRequest() {
        this(null);
    }

    public ImageRequest(ImageRequestManager manager) {
        this.manager = manager;
    }

    public ImageRequest<T> load(Object model) {
        this.model = model;
        return this;
    }

    /** A request starts with the default options, so this keeps them. */
    public ImageRequest<T> withDefaults() {
        return this;
    }

    /** Decodes at no less than this size where the image is larger; 0 or less leaves a side free. */
    public ImageRequest<T> override(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    /** With a size set, a copy at this fraction of it is shown first while the image decodes. */
    public ImageRequest<T> thumbnail(float sizeMultiplier) {
        this.sizeMultiplier = sizeMultiplier;
        return this;
    }

    /** The drawable resource a view shows while its image loads, and keeps when the load fails. */
    public ImageRequest<T> placeholder(int placeholderId) {
        this.placeholderId = placeholderId;
        return this;
    }

    /** The copy shows images without an animation, so this changes nothing. */
    public ImageRequest<T> dontAnimate() {
        return this;
    }

    public ImageRequest<T> diskCache(CachePolicy cachePolicy) {
        this.cachePolicy = cachePolicy;
        return this;
    }

    /** Takes all options of other options. */
    public ImageRequest<T> configure(ImageRequest<?> options) {
        this.width = options.width;
        this.height = options.height;
        this.cachePolicy = options.cachePolicy;
        this.sizeMultiplier = options.sizeMultiplier;
        this.placeholderId = options.placeholderId;
        return this;
    }

    public void into(ImageView imageView) {
        intoTarget(new BitmapImageTarget(imageView), null, this, CallbackExecutors.main());
    }

    /** Loads with the given options; call on the main thread. */
    public void intoTarget(final ImageTarget target, final Listener listener, ImageRequest<?> options,
            final Executor callbackExecutor) {
        final Glide glide = this.manager.glide;
        final Object model = this.model;
        final int width = options.width;
        final int height = options.height;
        final CachePolicy cachePolicy = options.cachePolicy;
        final float sizeMultiplier = options.sizeMultiplier;
        final Object token = new Object();
        if (target.view != null) {
            glide.viewRequests.put(target.view, token);
        }
        target.onImageCleared(options.placeholderId == 0 ? null
                : this.manager.context.getResources().getDrawable(options.placeholderId, null));
        glide.executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    Bitmap bitmap = glide.cached(model, width, height);
                    if (bitmap == null) {
                        byte[] data = glide.read(model, cachePolicy);
                        if (sizeMultiplier > 0f && sizeMultiplier < 1f && (width > 0 || height > 0)) {
                            deliver(target, listener, token, callbackExecutor, glide.decode(model, data,
                                    (int) (width * sizeMultiplier), (int) (height * sizeMultiplier)), null, false);
                        }
                        bitmap = glide.decode(model, data, width, height);
                    }
                    deliver(target, listener, token, callbackExecutor, bitmap, null, true);
                } catch (Exception e) {
                    deliver(target, listener, token, callbackExecutor, null, e, true);
                }
            }
        });
    }

    /** Hands a result to the target unless its activity is gone or a later load took its view. */
    private void deliver(final ImageTarget target, final Listener listener, final Object token,
            Executor callbackExecutor, final Bitmap bitmap, final Exception error, final boolean last) {
        final Glide glide = this.manager.glide;
        callbackExecutor.execute(new Runnable() {
            @Override
            public void run() {
                if (!manager.isActive() || target.view != null && glide.viewRequests.get(target.view) != token) {
                    return;
                }
                if (last && target.view != null) {
                    glide.viewRequests.remove(target.view);
                }
                if (error == null) {
                    target.onImageReady(bitmap);
                } else if (listener != null) {
                    listener.onLoadFailed(error);
                } else {
                    Log.w(TAG, "Load failed for " + model, error);
                }
            }
        });
    }
}
