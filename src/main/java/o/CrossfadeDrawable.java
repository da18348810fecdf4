/*
 * Draws two drawables stacked in the same bounds and crossfades between them. setFraction passes
 * the fraction to CrossfadeAlphas.compute, which fills alphas with one opacity per drawable,
 * scaled here to 0..255. The constructor uses mutated copies made from each drawable's constant
 * state, so alpha changes don't reach the drawables passed in. The second copy starts fully
 * transparent. Bounds, color filter and state go to both copies, and size queries report the
 * larger of the two.
 */
package o;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.drawable.Drawable;

public final class CrossfadeDrawable extends Drawable {
    private final float[] alphas;
    private final Drawable first;
    private float fraction;
    private final Drawable second;

    public CrossfadeDrawable(Drawable drawable, Drawable otherDrawable) {
        this.first = drawable.getConstantState().newDrawable().mutate();
        this.second = otherDrawable.getConstantState().newDrawable().mutate();
        this.second.setAlpha(0);
        this.alphas = new float[2];
    }

    @Override
    public void draw(Canvas canvas) {
        this.first.draw(canvas);
        this.second.draw(canvas);
    }

    @Override
    public void setBounds(int left, int top, int right, int bottom) {
        super.setBounds(left, top, right, bottom);
        this.first.setBounds(left, top, right, bottom);
        this.second.setBounds(left, top, right, bottom);
    }

    @Override
    public int getOpacity() {
        // -3 is PixelFormat.TRANSLUCENT, since the two layers blend.
        return -3;
    }

    @Override
    public int getIntrinsicWidth() {
        return Math.max(this.first.getIntrinsicWidth(), this.second.getIntrinsicWidth());
    }

    @Override
    public int getIntrinsicHeight() {
        return Math.max(this.first.getIntrinsicHeight(), this.second.getIntrinsicHeight());
    }

    @Override
    public int getMinimumWidth() {
        return Math.max(this.first.getMinimumWidth(), this.second.getMinimumWidth());
    }

    @Override
    public int getMinimumHeight() {
        return Math.max(this.first.getMinimumHeight(), this.second.getMinimumHeight());
    }

    // Only the drawable that is currently dominant in the crossfade receives the alpha.
    @Override
    public void setAlpha(int alpha) {
        // At exactly 0.5 the first drawable still gets the alpha; this overrides the alphas set by
        // setFraction.
        if (this.fraction <= 0.5f) {
            this.first.setAlpha(alpha);
            this.second.setAlpha(0);
        } else {
            this.first.setAlpha(0);
            this.second.setAlpha(alpha);
        }
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.first.setColorFilter(colorFilter);
        this.second.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public boolean isStateful() {
        return this.first.isStateful() || this.second.isStateful();
    }

    @Override
    public boolean setState(int[] stateSet) {
        boolean secondChanged;
        boolean changed;
        // Both children are always asked, with no short-circuit, so each one sees the new state.
        boolean state = this.first.setState(stateSet);
        if (this.second.setState(stateSet)) {
            secondChanged = true;
        } else {
            secondChanged = false;
        }
        if (state || secondChanged) {
            changed = true;
        } else {
            changed = false;
        }
        return changed;
    }

    public void setFraction(float fraction) {
        // A new instance starts at 0, so setFraction(0f) returns at once without touching alphas.
        if (this.fraction != fraction) {
            this.fraction = fraction;
            CrossfadeAlphas.compute(fraction, this.alphas);
            // The float is truncated, so 0.5 gives alpha 127.
            this.first.setAlpha((int) (this.alphas[0] * 255.0f));
            this.second.setAlpha((int) (this.alphas[1] * 255.0f));
            invalidateSelf();
        }
    }
}
