package o;

import android.graphics.drawable.Drawable;

/**
 * Holds a drawable that fades, and how far the fade has got (0 to 1).
 */
public abstract class FadingDrawableHost {
    public Drawable drawable;
    public float fadeFraction;
}
