/*
 * Abstract ImageTarget base that stores the ImageRequest passed to setRequest and returns it from
 * getRequest, while every load and lifecycle callback does nothing.
 */
package app;

import android.graphics.drawable.Drawable;

@Deprecated
public abstract class BaseTarget<Z> implements ImageTarget<Z> {
    private ImageRequest request;

    @Override
    public void setRequest(final ImageRequest request) {
        this.request = request;
    }

    @Override
    public ImageRequest getRequest() {
        return this.request;
    }

    @Override
    public void onLoadStarted(final Drawable drawable) {
    }

    @Override
    public void onLoadCleared(final Drawable drawable) {
    }

    @Override
    public void onLoadFailed(final Drawable drawable) {
    }

    /**
     * Declared final, so subclasses cannot react to onStart; the other callbacks may be
     * overridden.
     */
    @Override
    public final void onStart() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onDestroy() {
    }
}
