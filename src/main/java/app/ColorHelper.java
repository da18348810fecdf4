package app;

import androidx.core.graphics.ColorUtils;

/**
 * Colour arithmetic, handed on to androidx ColorUtils.
 */
final class ColorHelper {
    private ColorHelper() {
    }

    static int withAlpha(int color, int alpha) {
        return ColorUtils.setAlphaComponent(color, alpha);
    }
}
