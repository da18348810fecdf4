/*
 * Moves a view in step with a soft-keyboard (IME) insets animation so it glides instead of
 * jumping. onPrepare records the view's screen Y before the layout change, and onStart reads the
 * new Y and translates the view back by the difference. onProgress shrinks that translation to
 * zero along the IME animation's interpolated fraction, and onEnd clears it. initialY and offsetY
 * carry state between these callbacks, so the code relies on the framework calling prepare, start,
 * progress and end in that order.
 */
package o;

import androidx.core.view.WindowInsetsAnimationCompat;
import android.view.View;

import androidx.core.view.WindowInsetsCompat;

import java.util.List;

public final class SettingsCacheBehavior extends WindowInsetsAnimationCompat.Callback {
    private int initialY;
    private int offsetY;
    private final int[] location = new int[2];
    private final View view;

    // Eases the start offset back to zero as the matching animation runs.
    @Override
    public final WindowInsetsCompat onProgress(WindowInsetsCompat insets, List<WindowInsetsAnimationCompat> animations) {
        for (WindowInsetsAnimationCompat animation : animations) {
            if ((animation.getTypeMask() & WindowInsetsCompat.Type.ime()) != 0) {
                // Linear from offsetY at fraction 0 down to 0 at fraction 1: with offsetY 300 and
                // fraction 0.5, the translation is 150.
                this.view.setTranslationY(this.offsetY + Math.round(animation.getInterpolatedFraction() * (0 - this.offsetY)));
                break;
            }
        }
        return insets;
    }

    // Keeps the view on screen where it was before the layout changed.
    @Override
    public final WindowInsetsAnimationCompat.BoundsCompat onStart(WindowInsetsAnimationCompat animation, WindowInsetsAnimationCompat.BoundsCompat bounds) {
        this.view.getLocationOnScreen(this.location);
        int num = this.location[1];
        // Example: if Y was 1200 before the keyboard opened and 900 after, offsetY is 300, and the
        // view is drawn back at its old spot.
        this.offsetY = this.initialY - num;
        this.view.setTranslationY(this.offsetY);
        return bounds;
    }

    @Override
    public final void onPrepare(WindowInsetsAnimationCompat animation) {
        this.view.getLocationOnScreen(this.location);
        this.initialY = this.location[1];
    }

    @Override
    public final void onEnd(WindowInsetsAnimationCompat animation) {
        // Reset so that no offset lingers if the last progress fraction stopped short of 1.
        this.view.setTranslationY(0.0f);
    }

    public SettingsCacheBehavior(View view) {
        super(0);
        this.view = view;
    }
}
