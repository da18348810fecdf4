/*
 * Applies the system font weight adjustment to a typeface on Android 12 and later; it returns null
 * when there is no typeface or nothing to adjust.
 */
package app;

import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Build;

public final class FontWeightHelper {
    public static Typeface adjustTypefaceWeight(Configuration configuration, Typeface typeface) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Integer.MAX_VALUE marks the adjustment as undefined and 0 means no change; both
            // cases return null.
            if (configuration.fontWeightAdjustment != Integer.MAX_VALUE && configuration.fontWeightAdjustment != 0) {
                if (typeface == null) {
                    return null;
                }
                int adjusted = typeface.getWeight() + configuration.fontWeightAdjustment;
                // The sum is clamped to 1..1000, the range Typeface.create accepts: 400 + 300
                // gives 700, 800 + 300 is capped at 1000, and 100 - 200 becomes 1.
                if (adjusted <= 0) {
                    adjusted = 1;
                } else if (adjusted > 1000) {
                    adjusted = 1000;
                }

                return Typeface.create(typeface, adjusted, typeface.isItalic());
            }
            return null;
        } else {
            return null;
        }
    }
}
