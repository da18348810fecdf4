/*
 * An image-view target that shows the given drawable on load start, on failure and in
 * onResourceReady, and passes the loaded resource to the subclass. Every resource change goes
 * through setResourceInternal, which also replaces or clears the single tracked Animatable. The
 * onStart and onStop lifecycle calls then resume or pause that animation.
 */
package o;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public abstract class AnimatableImageTarget<Z> extends ViewResourceTarget<ImageView, Z> {
    /**
     * Set only by setResourceInternal, and null whenever the current resource is not Animatable.
     */
    private Animatable animatable;

    protected abstract void setResource(Z resource);

    public AnimatableImageTarget(ImageView imageView) {
        super(imageView);
    }

    @Override
    public final void onLoadStarted(Drawable drawable) {
        super.onLoadStarted(drawable);
        // Passes null to the subclass and drops the tracked animatable before the drawable is
        // shown, but does not stop it.
        setResourceInternal(null);
        ((ImageView) this.view).setImageDrawable(drawable);
    }

    @Override
    public final void onLoadFailed(Drawable drawable) {
        super.onLoadFailed(drawable);
        setResourceInternal(null);
        ((ImageView) this.view).setImageDrawable(drawable);
    }

    @Override
    public final void onResourceReady(Drawable drawable) {
        super.onResourceReady(drawable);
        // Unlike the start and failure paths, this path stops a running animation before the
        // tracked reference is dropped.
        Animatable animatable = this.animatable;
        if (animatable != null) {
            animatable.stop();
        }
        setResourceInternal(null);
        ((ImageView) this.view).setImageDrawable(drawable);
    }

    @Override
    public final void onResourceLoaded(Z resource) {
        setResourceInternal(resource);
    }

    @Override
    public final void onStart() {
        Animatable animatable = this.animatable;
        if (animatable != null) {
            animatable.start();
        }
    }

    @Override
    public final void onStop() {
        Animatable animatable = this.animatable;
        if (animatable != null) {
            animatable.stop();
        }
    }

    /**
     * Hands the resource to the subclass first, then starts it at once if it is Animatable, so it
     * animates without waiting for onStart.
     */
    private void setResourceInternal(Z resource) {
        setResource(resource);
        if (resource instanceof Animatable) {
            this.animatable = (Animatable) resource;
            this.animatable.start();
            return;
        }
        this.animatable = null;
    }
}
