/*
 * Shows a spinner image that turns in 30-degree steps while attached to a window. Attaching sets
 * isSpinning and posts the runnable; each run advances rotation, invalidates so onDraw rotates the
 * canvas about the centre, and reposts itself after frameDelay milliseconds while isSpinning
 * holds. Detaching clears the flag so the next run stops reposting, and setAnimationSpeed changes
 * the delay the next repost uses.
 */
package o;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.ImageView;

public final class SpinningImageView extends ImageView implements AnimationSpeedAware {
    /**
     * Milliseconds between frames; 83 at normal speed, about 12 frames a second.
     */
    int frameDelay;
    boolean isSpinning;
    private Runnable spinRunnable;
    float rotation;

    @Override // o.AnimationSpeedAware
    public final void setAnimationSpeed(float speed) {
        // Speed 2 gives 41 ms after truncation; speed 0 makes the quotient infinite, which the
        // cast turns into Integer.MAX_VALUE.
        this.frameDelay = (int) (83.0f / speed);
    }

    public SpinningImageView(Context context) {
        super(context);
        setImageResource(R.drawable.ic_spinner);
        this.frameDelay = 83;
        this.spinRunnable = new Runnable() {
            @Override
            public final void run() {
                SpinningImageView view = SpinningImageView.this;
                view.rotation += 30.0f;
                SpinningImageView target = SpinningImageView.this;
                // One subtraction suffices since each run adds only 30, so rotation stays below
                // 360 and a value of exactly 360 becomes 0.
                target.rotation = target.rotation < 360.0f ? SpinningImageView.this.rotation : SpinningImageView.this.rotation - 360.0f;
                SpinningImageView.this.invalidate();
                if (SpinningImageView.this.isSpinning) {
                    SpinningImageView poster = SpinningImageView.this;
                    poster.postDelayed(this, poster.frameDelay);
                }
            }
        };
    }

    /**
     * Same setup as the single-argument constructor; this form is used when inflating from layout
     * XML.
     */
    public SpinningImageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setImageResource(R.drawable.ic_spinner);
        this.frameDelay = 83;
        this.spinRunnable = new Runnable() {
            @Override
            public final void run() {
                SpinningImageView view = SpinningImageView.this;
                view.rotation += 30.0f;
                SpinningImageView target = SpinningImageView.this;
                target.rotation = target.rotation < 360.0f ? SpinningImageView.this.rotation : SpinningImageView.this.rotation - 360.0f;
                SpinningImageView.this.invalidate();
                if (SpinningImageView.this.isSpinning) {
                    SpinningImageView poster = SpinningImageView.this;
                    poster.postDelayed(this, poster.frameDelay);
                }
            }
        };
    }

    @Override // android.widget.ImageView, android.view.View
    protected final void onDraw(Canvas canvas) {
        // The canvas is rotated before the image draws, about the centre from integer-halved width
        // and height.
        canvas.rotate(this.rotation, getWidth() / 2, getHeight() / 2);
        super.onDraw(canvas);
    }

    @Override // android.view.View
    protected final void onAttachedToWindow() {
        super.onAttachedToWindow();
        this.isSpinning = true;
        post(this.spinRunnable);
    }

    @Override // android.view.View
    protected final void onDetachedFromWindow() {
        this.isSpinning = false;
        super.onDetachedFromWindow();
    }
}
