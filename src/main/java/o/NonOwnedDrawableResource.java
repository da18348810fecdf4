package o;

import android.graphics.drawable.Drawable;

/**
 * A drawable resource that the image loader does not own: it hands out a fresh copy of the
 * drawable and never recycles anything on release.
 */
final class NonOwnedDrawableResource implements setYoutubePlayerSeekBarListener<Drawable> {
    private final Drawable drawable;

    NonOwnedDrawableResource(Drawable drawable) {
        if (drawable == null) {
            throw new NullPointerException("drawable is null");
        }
        this.drawable = drawable;
    }

    /**
     * A new drawable from the constant state, so callers may mutate it; the drawable itself when
     * it has no constant state.
     */
    @Override
    public final Drawable cancel() {
        Drawable.ConstantState state = this.drawable.getConstantState();
        return state == null ? this.drawable : state.newDrawable();
    }

    @Override
    public final Class<Drawable> setSplashScreenMessageColor() {
        return (Class<Drawable>) this.drawable.getClass();
    }

    /**
     * Four bytes a pixel at the intrinsic size, and at least 1.
     */
    @Override
    public final int getObbDir() {
        return Math.max(1, this.drawable.getIntrinsicWidth() * this.drawable.getIntrinsicHeight() * 4);
    }

    @Override
    public final void dispatchDisplayHint() {
    }
}
