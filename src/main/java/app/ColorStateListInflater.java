/*
 * Builds a ColorStateList from an XML selector resource. The entry points move the parser to the
 * first start tag and check that it is a selector. They then read each item child into a parallel
 * pair of state-spec and color arrays. An item's base color is read directly, or, when it refers
 * to a non-color resource, taken as the default color of a recursively inflated list. Alpha and an
 * optional L* target then adjust that color through modulateColor, which searches lightness and
 * chroma at a fixed hue using ColorAppearance.
 */
package app;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.util.StateSet;
import android.util.TypedValue;
import android.util.Xml;

import java.io.IOException;
import java.lang.reflect.Array;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class ColorStateListInflater {
    /**
     * One TypedValue per thread, reused by isColorType so repeated lookups allocate nothing; its
     * contents are overwritten on every call.
     */
    private static final ThreadLocal<TypedValue> typedValueCache = new ThreadLocal<>();

    /**
     * Returns null rather than throwing when the resource is missing or malformed, logging any
     * exception under the CSLCompat tag; the parser is closed in finally whether parsing succeeds
     * or not.
     */
    public static ColorStateList inflateFromResource(Resources resources, int resId, Resources.Theme theme) {
        try {
            XmlResourceParser parser = resources.getXml(resId);
            try {
                return inflateFromParser(resources, parser, theme);
            } finally {
                parser.close();
            }
        } catch (Exception e) {
            Log.e("CSLCompat", "Failed to inflate ColorStateList.", e);
            return null;
        }
    }

    public static ColorStateList inflateFromParser(Resources resources, XmlPullParser xmlPullParser, Resources.Theme theme) throws XmlPullParserException, IOException {
        // Attribute view over the parser's current position; it is passed down so item attributes
        // are read at whichever tag the parser is on at the time.
        AttributeSet asAttributeSet = Xml.asAttributeSet(xmlPullParser);
        int next;
        // Skips whitespace, comments and the document start until a START_TAG (2) or END_DOCUMENT
        // (1) event arrives.
        do {
            next = xmlPullParser.next();
        } while (next != 2 && next != 1);
        if (next == 2) {
            return parseRoot(resources, xmlPullParser, asAttributeSet, theme);
        }
        // Reached when the document ends before any element, e.g. an empty file.
        throw new XmlPullParserException("No start tag found");
    }

    private static ColorStateList parseRoot(Resources resources, XmlPullParser xmlPullParser, AttributeSet attributeSet, Resources.Theme theme) throws XmlPullParserException, IOException {
        String name = xmlPullParser.getName();
        // Only selector is accepted as the root; any other element name produces an error carrying
        // the parser position.
        if (name.equals("selector")) {
            return parseSelector(resources, xmlPullParser, attributeSet, theme);
        }
        StringBuilder sb = new StringBuilder();
        sb.append(xmlPullParser.getPositionDescription());
        sb.append(": invalid color state list tag ");
        sb.append(name);
        throw new XmlPullParserException(sb.toString());
    }

    private static ColorStateList parseSelector(Resources resources, XmlPullParser xmlPullParser, AttributeSet attributeSet, Resources.Theme theme) throws XmlPullParserException, IOException {
        int depth;
        // Items are direct children one level below the selector; reading stops at the first
        // END_TAG (3) shallower than that, which is the selector's own closing tag.
        int innerDepth = xmlPullParser.getDepth() + 1;
        // Parallel arrays: stateSpecs[i] holds the state set matched by colors[i]; both start with
        // room for 20 items, and count tracks how many are filled.
        int[][] stateSpecs = new int[20][];
        int[] colors = new int[stateSpecs.length];
        int count = 0;
        while (true) {
            int type = xmlPullParser.next();
            // END_DOCUMENT (1) goes to the else branch below, which returns whatever was collected
            // so far.
            if (type != 1) {
                if ((depth = xmlPullParser.getDepth()) < innerDepth && type == 3) {
                    break;
                } else if (type == 2 && depth <= innerDepth && xmlPullParser.getName().equals("item")) {
                    TypedArray obtainAttributes = obtainAttributes(resources, theme, attributeSet, Styleables.ColorStateListItem.attrs);
                    int resourceId = obtainAttributes.getResourceId(Styleables.ColorStateListItem.color, -1);
                    int baseColor;
                    // A resource reference whose resolved value is not a color type is inflated as
                    // a nested color state list, and its default color becomes the base color; if
                    // that fails, the attribute is read as a plain color with fallback -65281.
                    if (resourceId != -1 && !isColorType(resources, resourceId)) {
                        try {
                            baseColor = inflateFromParser(resources, resources.getXml(resourceId), theme).getDefaultColor();
                        } catch (Exception e) {
                            baseColor = obtainAttributes.getColor(Styleables.ColorStateListItem.color, -65281);
                        }
                    } else {
                        baseColor = obtainAttributes.getColor(Styleables.ColorStateListItem.color, -65281);
                    }
                    // alpha takes precedence over alphaFallback; with neither present the factor
                    // stays 1.0 and the alpha is unchanged.
                    float alphaMod = 1.0f;
                    if (obtainAttributes.hasValue(Styleables.ColorStateListItem.alpha)) {
                        alphaMod = obtainAttributes.getFloat(Styleables.ColorStateListItem.alpha, 1.0f);
                    } else if (obtainAttributes.hasValue(Styleables.ColorStateListItem.alphaFallback)) {
                        alphaMod = obtainAttributes.getFloat(Styleables.ColorStateListItem.alphaFallback, 1.0f);
                    }
                    // On API S and later, index 2 is checked first and lStar is used when it is
                    // set, otherwise lStarFallback; earlier releases read only lStarFallback. The
                    // default -1 lies outside 0–100, so modulateColor then skips the L*
                    // adjustment.
                    float lStar = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? obtainAttributes.hasValue(2) ? obtainAttributes.getFloat(Styleables.ColorStateListItem.lStar, -1.0f) : obtainAttributes.getFloat(Styleables.ColorStateListItem.lStarFallback, -1.0f) : obtainAttributes.getFloat(Styleables.ColorStateListItem.lStarFallback, -1.0f);
                    // Recycled before the state loop, which reads the raw AttributeSet rather than
                    // the TypedArray.
                    obtainAttributes.recycle();
                    int attributeCount = attributeSet.getAttributeCount();
                    int[] stateSet = new int[attributeCount];
                    int stateCount = 0;
                    // Every attribute except two fixed framework ids and the app's alpha and lStar
                    // attrs becomes a state entry: its id as-is when the value is true, negated
                    // when false, so an attribute set to false makes the item match only when that
                    // state is absent.
                    for (int index = 0; index < attributeCount; index++) {
                        int attributeNameResource = attributeSet.getAttributeNameResource(index);
                        if (!(attributeNameResource == 16843173 || attributeNameResource == 16843551 || attributeNameResource == com.drateria.sdk.fourf.R.attr.alpha || attributeNameResource == com.drateria.sdk.fourf.R.attr.lStar)) {
                            if (!attributeSet.getAttributeBooleanValue(index, false)) {
                                attributeNameResource = -attributeNameResource;
                            }
                            stateSet[stateCount] = attributeNameResource;
                            stateCount++;
                        }
                    }
                    // Trims to stateCount entries; an item with no state attributes gets an empty
                    // set, which matches any state.
                    int[] trimStateSet = StateSet.trimStateSet(stateSet, stateCount);
                    int modulateColor = modulateColor(baseColor, alphaMod, lStar);
                    int length = colors.length;
                    // Growth happens only once count reaches the current length; with the initial
                    // 20 slots, the 21st item grows the array to 40 (count << 1), while a count of
                    // 4 or less would grow it to 8.
                    if (count + 1 > length) {
                        int[] grownColors = new int[(count <= 4 ? 8 : count << 1)];
                        System.arraycopy(colors, 0, grownColors, 0, count);
                        colors = grownColors;
                    }
                    colors[count] = modulateColor;
                    // Same growth rule for the state-spec array, keeping it in step with colors.
                    if (count + 1 > stateSpecs.length) {
                        int[][] grownStateSpecs = (int[][]) Array.newInstance(stateSpecs.getClass().getComponentType(), (count <= 4 ? 8 : count << 1));
                        System.arraycopy(stateSpecs, 0, grownStateSpecs, 0, count);
                        stateSpecs = grownStateSpecs;
                    }
                    stateSpecs[count] = trimStateSet;
                    count++;
                }
            } else {
                // Both exits copy into arrays sized exactly count, since ColorStateList takes one
                // color per state spec.
                int[] resultColors = new int[count];
                int[][] resultStateSpecs = new int[count][];
                System.arraycopy(colors, 0, resultColors, 0, count);
                System.arraycopy(stateSpecs, 0, resultStateSpecs, 0, count);
                return new ColorStateList(resultStateSpecs, resultColors);
            }
        }
        int[] resultColors = new int[count];
        int[][] resultStateSpecs = new int[count][];
        System.arraycopy(colors, 0, resultColors, 0, count);
        System.arraycopy(stateSpecs, 0, resultStateSpecs, 0, count);
        return new ColorStateList(resultStateSpecs, resultColors);
    }

    private static boolean isColorType(Resources resources, int resId) {
        TypedValue obtainTypedValue = obtainTypedValue();
        resources.getValue(resId, obtainTypedValue, true);
        // True when the resolved value's type code lies in 28 to 31 inclusive; resolveRefs is
        // true, so references are followed before the type is checked.
        return obtainTypedValue.type >= 28 && obtainTypedValue.type <= 31;
    }

    private static TypedValue obtainTypedValue() {
        ThreadLocal<TypedValue> threadLocal = typedValueCache;
        TypedValue typedValue = threadLocal.get();
        if (typedValue != null) {
            return typedValue;
        }
        TypedValue newTypedValue = new TypedValue();
        threadLocal.set(newTypedValue);
        return newTypedValue;
    }

    private static TypedArray obtainAttributes(Resources resources, Resources.Theme theme, AttributeSet attributeSet, int[] attrs) {
        // Without a theme, theme attribute references in the item cannot be resolved; with one,
        // the theme resolves them using no default style.
        if (theme == null) {
            return resources.obtainAttributes(attributeSet, attrs);
        }
        return theme.obtainStyledAttributes(attributeSet, attrs, 0, 0);
    }

    private static int modulateColor(int color, float alphaMod, float lStar) {
        boolean firstPass = true;
        // An L* outside 0–100, including the -1 default, means there is no lightness target.
        boolean hasLStar = lStar >= 0.0f && lStar <= 100.0f;
        if (alphaMod == 1.0f && !hasLStar) {
            return color;
        }
        // Scales alpha with rounding and clamps it to 0–255; e.g. alpha 255 with factor 0.5 gives
        // (int)(127.5 + 0.5) = 128.
        int alpha = (int) ((Color.alpha(color) * alphaMod) + 0.5f);
        if (alpha < 0) {
            alpha = 0;
        } else if (alpha > 255) {
            alpha = 255;
        }
        if (hasLStar) {
            ColorAppearance appearance = ColorAppearance.fromColor(color);
            float hue = appearance.hue;
            float chroma = appearance.chroma;
            ViewingConditions viewingConditions = ViewingConditions.DEFAULT;
            // Near-grey colors (chroma below 1) and targets rounding to 0 or 100 skip the search
            // and take LStarConversions.colorFromLStar directly.
            if (!(chroma < 1.0) && !(Math.round(lStar) <= 0.0) && !(Math.round(lStar) >= 100.0)) {
                float clampedHue;
                if (hue < 0.0f) {
                    clampedHue = 0.0f;
                } else {
                    clampedHue = Math.min(360.0f, hue);
                }
                // currentChroma is the chroma being tried, lowChroma is the highest chroma known
                // to work, and chroma is reused as the upper bound that failed.
                float currentChroma = chroma;
                float lowChroma = 0.0f;
                ColorAppearance best = null;
                // Bisect the chroma; for each chroma, bisect the lightness to find a color with the requested L*
                while (Math.abs(lowChroma - chroma) >= 0.4f) {
                    float bestLStarDiff = 1000.0f;
                    float bestDistance = 1000.0f;
                    ColorAppearance candidate = null;
                    float low = 0.0f;
                    float high = 100.0f;
                    // Inner bisection over the appearance lightness from 0 to 100, steered by
                    // whether the produced color's L* is below or above the target, until the
                    // interval is at most 0.01 wide.
                    while (Math.abs(low - high) > 0.01f) {
                        float mid = ((high - low) / 2.0f) + low;
                        int argb = ColorAppearance.fromLightnessChromaHue(mid, currentChroma, clampedHue, ViewingConditions.DEFAULT).toColor(ViewingConditions.DEFAULT);
                        float midLStar = LStarConversions.lStarFromColor(argb);
                        float lStarDiff = Math.abs(lStar - midLStar);
                        // Within 0.2 of the target L*, a candidate is accepted if its hue drift,
                        // 1.41 times the Euclidean uniform J/a/b distance raised to 0.63, is at
                        // most 1; a later acceptance replaces an earlier one.
                        if (lStarDiff < 0.2f) {
                            ColorAppearance found = ColorAppearance.fromColor(argb);
                            ColorAppearance target = ColorAppearance.fromLightnessChromaHue(found.lightness, found.chroma, clampedHue, ViewingConditions.DEFAULT);
                            float deltaJ = found.uniformJ - target.uniformJ;
                            float deltaA = found.uniformA - target.uniformA;
                            float deltaB = found.uniformB - target.uniformB;
                            float distance = (float) (Math.pow(Math.sqrt(deltaJ * deltaJ + deltaA * deltaA + deltaB * deltaB), 0.63) * 1.41);
                            if (distance <= 1.0f) {
                                bestDistance = distance;
                                candidate = found;
                                bestLStarDiff = lStarDiff;
                            }
                        }
                        // The bisection exits early only on an exact L* match with zero drift.
                        if (bestLStarDiff == 0.0f && bestDistance == 0.0f) {
                            break;
                        }
                        if (midLStar < lStar) {
                            low = mid;
                        } else {
                            high = mid;
                        }
                    }
                    // The first pass tries the original chroma and returns at once if it works;
                    // otherwise the chroma search starts at the midpoint, e.g. chroma 40 is tried,
                    // then 20.
                    if (firstPass) {
                        if (candidate != null) {
                            color = candidate.toColor(viewingConditions);
                            return (color & 16777215) | (alpha << 24);
                        }
                        currentChroma = ((chroma - lowChroma) / 2.0f) + lowChroma;
                        firstPass = false;
                    } else {
                        // A failure lowers the upper bound, while a success raises the lower bound
                        // and keeps the candidate; continuing the example, success at 20 tries 30
                        // next and failure tries 10. The loop ends once the bounds are closer than
                        // 0.4.
                        if (candidate == null) {
                            chroma = currentChroma;
                        } else {
                            lowChroma = currentChroma;
                            best = candidate;
                        }
                        currentChroma = ((chroma - lowChroma) / 2.0f) + lowChroma;
                    }
                }
                // If no chroma produced an accepted candidate, the L*-only color is used instead.
                if (best != null) {
                    color = best.toColor(viewingConditions);
                } else {
                    color = LStarConversions.colorFromLStar(lStar);
                }
            } else {
                color = LStarConversions.colorFromLStar(lStar);
            }
        }
        // Keeps the RGB channels of the result and replaces its alpha with the modulated value.
        return (color & 16777215) | (alpha << 24);
    }
}
