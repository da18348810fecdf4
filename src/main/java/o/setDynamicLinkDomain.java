package o;

import androidx.core.graphics.ColorUtils;

/** Colour helpers, handed on to ColorUtils. */
public final class setDynamicLinkDomain {

    private setDynamicLinkDomain() {
    }

    /** The contrast ratio of the two colours, from 1 to 21. */
    public static double calculateContrast(int foreground, int background) {
        return ColorUtils.calculateContrast(foreground, background);
    }

    /** The colour with the given alpha (0-255). */
    public static int setAlphaComponent(int color, int alpha) {
        return ColorUtils.setAlphaComponent(color, alpha);
    }

    /** Writes the colour's L*a*b* values into outLab. */
    public static void setSplashScreenMessageColor(int color, double[] outLab) {
        ColorUtils.colorToLAB(color, outLab);
    }

    /** Writes the colour's hue, saturation and lightness into outHsl. */
    public static void setSplashScreenMessageColor(int color, float[] outHsl) {
        ColorUtils.colorToHSL(color, outHsl);
    }
}
