/*
 * Reads a font-family XML resource into either a downloadable-font request or a list of bundled
 * font entries. parseFontXml moves to the first start tag and passes control to parseRoot, which
 * accepts only a font-family element and calls parseFamily. parseFamily reads the family's
 * attributes. When provider authority, package and query are all present, it builds a
 * ProviderFamily whose certificates come from loadCertificateLists. Otherwise it collects each
 * child font element through parseFont into a FontFamily. skip consumes whole subtrees so the
 * parser finishes on the matching end tag, and each TypedArray is recycled after its values are
 * read.
 */
package o;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Base64;
import android.util.TypedValue;
import android.util.Xml;

import androidx.core.provider.FontRequest;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class FontParser {

    /**
     * Common result type of parseFontXml: a ProviderFamily or a FontFamily, or null when the
     * family has no usable fonts.
     */
    public interface ParseResult {
    }

    /**
     * Family fetched from a font provider: the request plus family-level style, weight and
     * variation settings read from the font-family attributes.
     */
    public static final class ProviderFamily implements ParseResult {

        private final FontRequest mRequest;
        private final int mFontStyle;
        private final int mFontWeight;
        private final String mVariationSettings;

        public ProviderFamily(FontRequest request, int fontStyle, int fontWeight,
                String variationSettings) {
            mRequest = request;
            mFontStyle = fontStyle;
            mFontWeight = fontWeight;
            mVariationSettings = variationSettings;
        }

        public final FontRequest getRequest() {
            return mRequest;
        }

        public final int getFontStyle() {
            return mFontStyle;
        }

        public final int getFontWeight() {
            return mFontWeight;
        }

        public final String getVariationSettings() {
            return mVariationSettings;
        }
    }

    /**
     * Family listed in the XML itself, with one FontItem per child font element in document order.
     */
    public static final class FontFamily implements ParseResult {

        private final FontItem[] mFonts;

        public FontFamily(FontItem[] fonts) {
            mFonts = fonts;
        }

        public final FontItem[] getFonts() {
            return mFonts;
        }
    }

    /**
     * One font element: its file name and resource id, weight, italic flag, variation settings and
     * the index of the face within a collection file.
     */
    public static final class FontItem {

        private final String mFileName;
        private final int mWeight;
        private final boolean mItalic;
        private final String mVariationSettings;
        private final int mTtcIndex;
        private final int mResourceId;

        public FontItem(String fileName, int weight, boolean italic,
                String variationSettings, int ttcIndex, int resourceId) {
            mFileName = fileName;
            mWeight = weight;
            mItalic = italic;
            mVariationSettings = variationSettings;
            mTtcIndex = ttcIndex;
            mResourceId = resourceId;
        }

        public final String getFileName() {
            return mFileName;
        }

        public final int getWeight() {
            return mWeight;
        }

        public final boolean isItalic() {
            return mItalic;
        }

        public final String getVariationSettings() {
            return mVariationSettings;
        }

        public final int getTtcIndex() {
            return mTtcIndex;
        }

        public final int getResourceId() {
            return mResourceId;
        }
    }

    /**
     * Weight used by parseFont when neither fontWeight attribute is set.
     */
    private static final int NORMAL_WEIGHT = 400;

    /**
     * Style value that marks a font as italic; parseFont compares the raw style attribute against
     * it.
     */
    private static final int ITALIC = 1;

    /**
     * Skips any leading events such as the XML declaration or comments; if the document ends
     * before any start tag, it throws instead of returning.
     */
    public static ParseResult parseFontXml(XmlPullParser parser, Resources resources)
            throws XmlPullParserException, IOException {
        int type;
        while ((type=parser.next()) != XmlPullParser.START_TAG
                && type != XmlPullParser.END_DOCUMENT) {
        }

        if (type != XmlPullParser.START_TAG) {
            throw new XmlPullParserException("No start tag found");
        }
        return parseRoot(parser, resources);
    }

    /**
     * require throws unless the parser is on a font-family start tag, so any other root element
     * fails with an XmlPullParserException.
     */
    private static ParseResult parseRoot(
            XmlPullParser parser, Resources resources)
            throws XmlPullParserException, IOException {
        parser.require(XmlPullParser.START_TAG, null, "font-family");
        if (parser.getName().equals("font-family")) {
            return parseFamily(parser, resources);
        }
        skip(parser);
        return null;
    }

    /**
     * Reads the family attributes first, because once the parser moves on, the attribute set no
     * longer describes the font-family tag.
     */
    private static ParseResult parseFamily(
            XmlPullParser parser, Resources resources)
            throws XmlPullParserException, IOException {
        AttributeSet attrs = Xml.asAttributeSet(parser);
        TypedArray array = resources.obtainAttributes(
                attrs,
                ResourceIds.styleable.FontFamily);
        final String authority = array.getString(
                ResourceIds.styleable.FontFamily_fontProviderAuthority);
        final String providerPackage = array.getString(
                ResourceIds.styleable.FontFamily_fontProviderPackage);
        final String query = array.getString(
                ResourceIds.styleable.FontFamily_fontProviderQuery);

        // Zero means no certificates attribute; loadCertificateLists then returns an empty list.
        final int certsResourceId = array.getResourceId(ResourceIds.styleable.FontFamily_fontProviderCerts,
                0);
        final int fontStyle = array.getInteger(
                ResourceIds.styleable.FontFamily_fontStyle,
                ITALIC);
        final int fontWeight = array.getInteger(
                ResourceIds.styleable.FontFamily_fontWeight,
                500);
        final int deprecatedSystemFontId = ResourceIds.styleable.FontFamily_systemFontFamily;
        // read by the fixed index 6, not through the attribute above
        final String variationSettings = array.getString(6);

        array.recycle();
        // A provider family needs all three strings; if any one is missing, the children are
        // parsed as local font entries instead.
        final boolean isProviderFetchXmlTag = authority != null
                && providerPackage != null && query != null;

        if (isProviderFetchXmlTag) {
            // A provider family uses only its attributes, so the rest of the element is consumed
            // up to its end tag.
            while (parser.next() != XmlPullParser.END_TAG) {
                skip(parser);
            }
            final List<List<byte[]>> certs = loadCertificateLists(resources, certsResourceId);
            return new ProviderFamily(
                    new FontRequest(authority, providerPackage, query, certs),
                    fontStyle, fontWeight, variationSettings);
        } else {
            // Text and other non-start events are passed over, elements other than font are
            // skipped with their whole subtree, and each font element is parsed in order.
            List<FontItem> fonts = new ArrayList<>();
            while (parser.next() != XmlPullParser.END_TAG) {
                if (parser.getEventType() != XmlPullParser.START_TAG) {
                    continue;
                }
                final String tag = parser.getName();
                if (!tag.equals("font")) {
                    skip(parser);
                } else {
                    fonts.add(parseFont(parser, resources));
                }
            }

            // A family with no font children yields null rather than an empty FontFamily.
            if (fonts.isEmpty()) {
                return null;
            }
            return new FontFamily(fonts.toArray(new FontItem[0]));
        }
    }

    private static int getAttributeType(TypedArray array, int index) {
        return AttrTypeHelper.getType(array, index);
    }

    /**
     * Thin indirection over TypedArray.getType so that loadCertificateLists reads the entry type
     * through one place.
     */
    static class AttrTypeHelper {
        static int getType(TypedArray array, int index) {
            return array.getType(index);
        }
    }

    /**
     * Accepts two layouts. Example: an array of two references, to string arrays of 1 and 2
     * entries, yields two lists of sizes 1 and 2. An array whose first entry is a string is
     * treated as one certificate set and yields a single list.
     */
    public static List<List<byte[]>> loadCertificateLists(Resources resources, int resourceId) {
        if (resourceId == 0) {
            return Collections.emptyList();
        }

        TypedArray typedArray = resources.obtainTypedArray(resourceId);
        try {
            if (typedArray.length() == 0) {
                return Collections.emptyList();
            }
            List<List<byte[]>> result = new ArrayList<>();
            int firstType = getAttributeType(typedArray, 0);

            // Only the first entry's type is checked; when it is a reference, every entry is read
            // as a reference and zero ids are dropped.
            if (firstType == TypedValue.TYPE_REFERENCE) {
                for (int i = 0; i < typedArray.length(); i++) {
                    int certId = typedArray.getResourceId(i, 0);
                    if (certId != 0) {
                        String[] strings = resources.getStringArray(certId);
                        result.add(decodeCertificates(strings));
                    }
                }
            } else {
                // The same resource id is reread as a string array, giving exactly one certificate
                // list.
                String[] strings = resources.getStringArray(resourceId);
                result.add(decodeCertificates(strings));
            }
            return result;
        } finally {
            // Recycled in finally, so it is returned even when a lookup or a Base64 decode throws.
            typedArray.recycle();
        }
    }

    /**
     * Decodes each string from Base64 into raw bytes, keeping input order; malformed input makes
     * Base64.decode throw IllegalArgumentException.
     */
    private static List<byte[]> decodeCertificates(String[] strings) {
        List<byte[]> certificates = new ArrayList<>();
        for (int i = 0; i < strings.length; i++) {
            byte[] temp = Base64.decode(strings[i], Base64.DEFAULT);
            certificates.add(temp);
        }
        return certificates;
    }

    /**
     * For each property, the app-namespace attribute wins when present, and the android-namespace
     * one is the fallback.
     */
    private static FontItem parseFont(XmlPullParser parser, Resources resources)
            throws XmlPullParserException, IOException {
        TypedArray array = resources.obtainAttributes(Xml.asAttributeSet(parser),
                ResourceIds.styleable.FontFamilyFont);
        int weightAttr = array.hasValue(ResourceIds.styleable.FontFamilyFont_fontWeight)
                ? ResourceIds.styleable.FontFamilyFont_fontWeight
                : ResourceIds.styleable.FontFamilyFont_android_fontWeight;
        int weight = array.getInt(weightAttr, NORMAL_WEIGHT);
        int styleAttr = array.hasValue(ResourceIds.styleable.FontFamilyFont_fontStyle)
                ? ResourceIds.styleable.FontFamilyFont_fontStyle
                : ResourceIds.styleable.FontFamilyFont_android_fontStyle;
        // True only when the chosen style attribute equals 1; a missing attribute reads as 0, so
        // the font is upright.
        boolean isItalic = ITALIC == array.getInt(styleAttr, 0);
        int ttcIndexAttr = array.hasValue(ResourceIds.styleable.FontFamilyFont_ttcIndex)
                ? ResourceIds.styleable.FontFamilyFont_ttcIndex
                : ResourceIds.styleable.FontFamilyFont_android_ttcIndex;
        String variationSettings = array.getString(array.hasValue(ResourceIds.styleable.FontFamilyFont_fontVariationSettings)
                ? ResourceIds.styleable.FontFamilyFont_fontVariationSettings
                : ResourceIds.styleable.FontFamilyFont_android_fontVariationSettings);
        int ttcIndex = array.getInt(ttcIndexAttr, 0);

        int resourceAttr = array.hasValue(ResourceIds.styleable.FontFamilyFont_font) ?
                ResourceIds.styleable.FontFamilyFont_font :
                ResourceIds.styleable.FontFamilyFont_android_font;
        // Id and string come from the same attribute: the id is 0 when it is not a reference, and
        // the string is that attribute's text form.
        int resourceId = array.getResourceId(resourceAttr, 0);
        String filename = array.getString(resourceAttr);
        array.recycle();
        // The font element carries no needed children; everything up to its end tag is consumed so
        // the caller's loop resumes at the next sibling.
        while (parser.next() != XmlPullParser.END_TAG) {
            skip(parser);
        }
        return new FontItem(filename, weight, isItalic, variationSettings, ttcIndex, resourceId);
    }

    /**
     * Must be called on a start tag. For <a><b/></a> called at a: start b gives depth 2, end b
     * gives 1, end a gives 0. The parser stops on the matching end tag.
     */
    private static void skip(XmlPullParser parser) throws XmlPullParserException, IOException {
        int depth = 1;
        while (depth > 0) {
            int next = parser.next();
            if (next == XmlPullParser.START_TAG) {
                depth++;
            } else if (next == XmlPullParser.END_TAG) {
                depth--;
            }
        }
    }
}
