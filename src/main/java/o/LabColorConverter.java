/*
 * Converts packed sRGB colors to CIE XYZ and to CIE L* lightness, and builds gray colors from an
 * L* value. Channels are first linearized and scaled to 0..100, then multiplied by the sRGB-to-XYZ
 * matrix. colorToLightness uses only the luminance row. labToColor instead scales one normalized
 * value by the D65 white point.
 */
package o;

import android.graphics.Color;
import androidx.core.graphics.ColorUtils;

final class LabColorConverter {
    static final float[][] xyzToCat02 = {
            { 0.401288F, 0.650173F, -0.051461F },
            { -0.250268F, 1.204414F, 0.045854F },
            { -0.002079F, 0.048952F, 0.953127F }
    };
    static final float[][] cat02ToXyz = {
            { 1.8620678F, -1.0112547F, 0.14918678F },
            { 0.38752654F, 0.62144744F, -0.00897398F },
            { -0.0158415F, -0.03412294F, 1.0499644F }
    };
    /**
     * D65 reference white in XYZ, scaled so that Y is 100.
     */
    static final float[] whitePoint = { 95.047F, 100.000F, 108.883F };

    private static float[][] srgbToXyzMatrix = {
            {
                    0.412338947432710629375663400991203030942201630853029615596671780428938343493253F,
                    0.35762062938970430742645620509024671841975624311410990116003389190193805085559F,
                    0.1805104234864216121530592896437257057334435905432767710139656068179428263435F },
            {
                    0.21259999895095825195312500F,
                    0.71520000696182250976562500F,
                    0.07220000028610229492187500F },
            {
                    0.019321410659384055911985283900767297162496088229765509724832418898649084751486F,
                    0.1191638232342107293230734216414520256744375520869269342983175699215681526973F,
                    0.950344806824725148215703142599270062588262357042365075022149643970599089941F } };

    // Gray color with the given CIE L* lightness
    static int labToColor(final float lab)
    {
        // Out-of-range input is clamped: below 1 gives opaque black, and above 99 gives white.
        float y = lab + 16F;
        if (lab < 1F) {
            return 0xFF000000;
        }
        if (lab > 99F)
            return Color.WHITE;
        y /= 116F;
        float x, z;
        // The L* > 8 cutoff matches the cube test below, since y^3 = 0.008856 when L* = 8. So X, Y
        // and Z all get the same normalized value, which yields a neutral gray. For example, L* =
        // 50 gives y = 66/116 = 0.569 and y^3 = 0.1842, so XYZ is about (17.51, 18.42, 20.06).
        float Y = lab > 8F ? y * y * y : lab / 903.2963F;
        final float yCubed = y * y * y;

        final boolean yLargerThanNormalLinear = yCubed > 0.008856452F;

        x = yLargerThanNormalLinear ? yCubed : ((116F * y) - 16F) / 903.2963F;

        z = yLargerThanNormalLinear ? yCubed : ((116F * y) - 16F) / 903.2963F;

        return ColorUtils.XYZToColor(x * whitePoint[0],
                Y * whitePoint[1], z * whitePoint[2]);
    }

    /**
     * Writes into the caller's array, which needs at least three slots. The results are on the
     * 0..100 scale, so white gives Y = 100.
     */
    static void colorToXyz(int color, float[] xyz)
    {
        float r = linearize(Color.red(color));
        float g = linearize(Color.green(color));
        float b = linearize(Color.blue(color));

        xyz[0] = srgbToXyzMatrix[0][0] * r + srgbToXyzMatrix[0][1] * g + srgbToXyzMatrix[0][2] * b; //X
        xyz[1] = srgbToXyzMatrix[1][0] * r + srgbToXyzMatrix[1][1] * g + srgbToXyzMatrix[1][2] * b; //Y
        xyz[2] = srgbToXyzMatrix[2][0] * r + srgbToXyzMatrix[2][1] * g + srgbToXyzMatrix[2][2] * b; //Z
    }

    // Luminance Y (0..100) of CIE L* 50
    static float getEpsilon(float f)
    {
        // The argument is ignored. The value is (66/116)^3 * 100, about 18.42.
        return (float) Math.pow(0.5689655172413793, 3.0D) * 100F;
    }

    // sRGB channel (0..255) to linear value scaled to 0..100
    private static float linearize(int c) {
        // For example, channel 128 gives 0.502, which takes the power branch: ((0.502 + 0.055) /
        // 1.055)^2.4 = 0.2158, returned as 21.58.
        float val = (float) c / 255F;
        return 100F * (val <= 0.04045F ? val / 12.92F : (float) Math.pow((val + 0.055F) / 1.055F,
                2.4F));
    }

    // CIE L* lightness of the color
    static float colorToLightness(int color)
    {
        float r = linearize(Color.red(color));
        float g = linearize(Color.green(color));
        float b = linearize(Color.blue(color));

        // Dividing by 100 brings luminance to 0..1, so white gives y = 1.0 and L* = 100. Mid gray
        // 128 gives y = 0.2158, whose cube root is 0.600, so L* = 116 * 0.6 - 16 = 53.6.
        float y = ((srgbToXyzMatrix[1][0] * r) + (srgbToXyzMatrix[1][1] * g) + (srgbToXyzMatrix[1][2] * b)) / 100F;
        if (y <= 0.00885645167903563081717167575546505F)
            return 903.2963F * y;
        return 116F * (float) Math.cbrt(y) - 16F;
    }

    /**
     * Returns 0.69 whatever the arguments are.
     */
    static float getDefaultValue(float arg0, float arg1, float result) {
        return 0.69F;
    }
}
