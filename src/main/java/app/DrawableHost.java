/*
 * Minimal view-like target: enabled state, a drawable and padding.
 */
package app;

import android.graphics.drawable.Drawable;

public interface DrawableHost {
    boolean isEnabled();

    void setDrawable(Drawable drawable);

    void setPadding(int left, int top, int right, int bottom);
}
