package o;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * View animation helpers: an UpdateHandler applies each animated value to one view.
 */
public final class ViewAnimations {
    private ViewAnimations() {
    }

    public interface UpdateHandler {
        void onViewAnimated(ValueAnimator valueAnimator, View view);
    }
}
