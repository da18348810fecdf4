/*
 * Base for strategies that fit a frame size to a desired size as a Rect and rank candidate sizes.
 */
package app;

import android.graphics.Rect;

public abstract class ScalingStrategy {
    static final String strategyName = "PreviewScalingStrategy";

    public abstract Rect computeRect(FrameSize size, FrameSize desired);

    protected float score(FrameSize size, FrameSize desired) {
        // This default gives every pair the same 0.5, so sorting by it prefers no size.
        return 0.5f;
    }
}
