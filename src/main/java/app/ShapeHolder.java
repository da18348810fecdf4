package app;

import android.graphics.Outline;

/**
 * Holds the outline whose rounded rectangle RectAnimatorListener animates.
 */
public final class ShapeHolder {
    public final Outline shape = new Outline();
}
