package o;

import androidx.core.graphics.ColorUtils;

/**
 * Colour palette types: the filter that decides which colours a palette may use, and the swatch,
 * one colour with how many pixels it stands for.
 */
public final class Palette {
    private Palette() {
    }

    /** Decides whether a colour, given as hue, saturation and lightness, may be used. */
    public interface getObbDir {
        boolean getObbDir(float[] hsl);
    }

    /** A colour of the palette and its population. */
    public static final class dispatchDisplayHint {
        /** The colour, as ARGB. */
        public final int rgb;
        /** How many pixels this colour stands for. */
        public final int getDrawableState;
        private float[] hsl;

        public dispatchDisplayHint(int rgb, int population) {
            this.rgb = rgb;
            this.getDrawableState = population;
        }

        /** The colour's hue, saturation and lightness, worked out once. */
        public final float[] getObbDir() {
            if (hsl == null) {
                hsl = new float[3];
                ColorUtils.colorToHSL(rgb, hsl);
            }
            return hsl;
        }
    }
}
