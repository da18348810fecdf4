package o;

import android.graphics.drawable.Drawable;

/**
 * A drawable that draws a progress fraction; ProgressUpdateListener animates it.
 */
public abstract class ProgressDrawable extends Drawable {
    public float progress;
}
