/*
 * Passes colour resource lookups for the player controls on to ContextCompat.
 */
package app;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * Colour lookup for the player controls.
 */
public final class ColorCompat {
    private ColorCompat() {
    }

    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
