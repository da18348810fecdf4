/*
 * Mutable holder pairing a ColorStateList with a PorterDuff mode and two boolean flags.
 */
package o;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

public final class ColorTint
{
    public PorterDuff.Mode tintMode;
    public ColorStateList tintList;
    public boolean hasTintMode;
    public boolean hasTint;
}
