/*
 * Scaling strategy that stretches the frame to fill the target exactly: computeRect returns a rect
 * at the origin with the target's size, and score rates how closely the source size and shape
 * match the target.
 */
package o;

import android.graphics.Rect;

import app.FrameSize;
import app.ScalingStrategy;

public final class FitXYStrategy extends ScalingStrategy {
    @Override // o.onActivityStopped
    protected final float score(FrameSize source, FrameSize target) {
        float f;
        // A non-positive source width or height scores 0.
        if (source.dispatchDisplayHint <= 0 || source.getObbDir <= 0) {
            return 0.0f;
        }
        float f2 = source.dispatchDisplayHint;
        float f3 = target.dispatchDisplayHint;
        // Each dimension's ratio is folded to be at least 1, so being twice as large and being
        // half as large are penalized the same.
        float f4 = f2 / f3;
        if (f4 >= 1.0f) {
            f = f4;
        } else {
            f = 1.0f / f4;
        }
        float f5;
        float f6 = source.getObbDir;
        float f7 = target.getObbDir;
        float f8 = f6 / f7;
        if (f8 >= 1.0f) {
            f5 = f8;
        } else {
            f5 = 1.0f / f8;
        }
        float f9 = 1.0f / f / f5;
        // Aspect mismatch, folded to at least 1 and cubed as a penalty; for a 200x100 source and a
        // 100x100 target, the size factor is 1/2/1 = 0.5 and the aspect ratio is 2, so the score
        // is 0.5 * 1/8 = 0.0625.
        float f10 = (f2 / f6) / (f3 / f7);
        if (f10 < 1.0f) {
            f10 = 1.0f / f10;
        }
        return f9 * (1.0f / f10 / f10 / f10);
    }

    @Override // o.onActivityStopped
    public final Rect computeRect(FrameSize source, FrameSize target) {
        return new Rect(0, 0, target.dispatchDisplayHint, target.getObbDir);
    }
}
