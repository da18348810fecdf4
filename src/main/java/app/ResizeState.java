package app;

import android.graphics.RectF;

/**
 * The crop window's current edges and its size limits, read by ResizeHandler. Sizes are in view
 * pixels; the source limits are in source pixels and are divided by the scale factors.
 */
final class ResizeState {
    final RectF edges = new RectF();
    final RectF workRect = new RectF();
    float minWidth;
    float minHeight;
    float maxWidth;
    float maxHeight;
    float minSourceWidth;
    float minSourceHeight;
    float maxSourceWidth;
    float maxSourceHeight;
    float scaleX = 1f;
    float scaleY = 1f;
}
