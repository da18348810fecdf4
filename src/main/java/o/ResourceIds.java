/*
 * Holds fixed integer tables for a subclass of AppMeasurementService. The class overrides
 * getStyleResId and getLayoutResId to return literals. Its nested holders keep attribute arrays,
 * index constants into such arrays, and string, layout and view values. Most entries are literals,
 * but the FontFamily entries in styleable and two string entries are copied from R, so they follow
 * R's values. Nothing here computes anything; callers read the fields directly.
 */
package o;

import android.content.Context;

public final class ResourceIds extends AppMeasurementService {
    /**
     * Passes the context straight to AppMeasurementService; this class adds no instance state of
     * its own.
     */
    public ResourceIds(Context context) {
        super(context);
    }

    @Override // o.AppMeasurementService
    public final int getStyleResId() {
        // A fixed literal, not read from any of the nested tables.
        return 2131558587;
    }

    @Override // o.AppMeasurementService
    public final int getLayoutResId() {
        return 2131166011;
    }

    // Attribute arrays and the indices of their entries.
    public static final class Items {
        /**
         * Assigned in the static block below, which runs when Items is initialized, before the
         * array can be read.
         */
        public static final int[] ARRAY_SEVEN_IDS;
        /**
         * The index constants run from 0 to 6, so each fits the seven-entry ARRAY_SEVEN_IDS, while
         * only 0 and 1 fit the two-entry ARRAY_TWO_IDS. ITEM_ONE and ITEM_ONE_ALT share a value,
         * as do ITEM_ZERO and ITEM_ZERO_ALT.
         */
        public static final int ITEM_SIX = 6;
        public static final int ITEM_ONE = 1;
        public static final int ITEM_ONE_ALT = 1;
        public static final int ITEM_ZERO = 0;
        public static final int ITEM_THREE = 3;
        public static final int ITEM_FIVE = 5;
        public static final int ITEM_FOUR = 4;
        public static final int ITEM_ZERO_ALT = 0;
        public static final int ITEM_TWO = 2;
        public static final int[] ARRAY_TWO_IDS = {2130969334, 2130969792};

        static {
            // Seven entries, matching the index constants up to ITEM_SIX.
            int[] ids = {16842931, 2130969350, 2130969351, 2130969352, 2130969401, 2130969411, 2130969412};
            ARRAY_SEVEN_IDS = ids;
        }
    }

    public static final class Attrs {
        /**
         * The values run from 0 to 11, and several names repeat a value: attrD and attrH are both
         * 7, and attrA, attrL, attrT, attrAE and attrAG are all 1. Only attrsSet4, with twelve
         * entries, can take every value. 10 and 11 exceed the ten entries of attrsSet3, and
         * attrsSet1, attrsSet2 and attrsSet5 hold only five, seven and two.
         */
        public static final int attrA = 1;
        public static final int attrB = 3;
        public static final int attrC = 6;
        public static final int attrD = 7;
        public static final int attrE = 0;
        public static final int attrF = 4;
        public static final int attrG = 5;
        public static final int attrH = 7;
        public static final int attrI = 3;
        public static final int attrJ = 0;
        public static final int attrK = 4;
        public static final int attrL = 1;
        public static final int attrM = 4;
        public static final int attrN = 10;
        public static final int attrO = 3;
        public static final int attrP = 2;
        public static final int attrQ = 2;
        public static final int attrR = 0;
        public static final int attrS = 0;
        public static final int attrT = 1;
        public static final int attrU = 2;
        public static final int attrV = 6;
        public static final int attrW = 8;
        public static final int attrX = 11;
        public static final int attrY = 8;
        public static final int attrZ = 2;
        public static final int attrAA = 9;
        public static final int attrAB = 9;
        public static final int attrAC = 4;
        public static final int attrAD = 0;
        public static final int attrAE = 1;
        public static final int attrAF = 5;
        public static final int attrAG = 1;
        public static final int attrAH = 6;
        public static final int attrAI = 3;
        public static final int attrAJ = 5;

        public static final int[] attrsSet1 = {

            16843173, 16843551, 16844359, 2130968623, 2130969335,
        };

        public static final int[] attrsSet2 = {

            2130969186, 2130969187, 2130969188, 2130969189, 2130969190, 2130969191, 2130969192,
        };

        public static final int[] attrsSet3 = {

            16844082, 16844083, 16844095, 16844143, 16844144, 2130969184, 2130969194, 2130969195, 2130969196,
            2130969995,
        };

        public static final int[] attrsSet4 = {

            16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049,
            16844050, 16844051,
        };

        public static final int[] attrsSet5 = {

            16843173, 16844052,
        };
    }

    public static final class styleable {
        /**
         * Twenty values in ascending order, set in the static block when styleable initializes.
         */
        public static final int[] attrs;

        static {
            attrs = new int[]{2130968777, 2130968780, 2130968783, 2130968784, 2130968789, 2130968791, 2130968792, 2130968793, 2130968795, 2130968797, 2130968798, 2130968799, 2130968800, 2130968801, 2130968805, 2130968806, 2130968807, 2130968808, 2130968809, 2130968810};
        }

        /**
         * The font-family styleables of androidx core, whose res/ is linked into the app's. The copy's
         * fontStyle, fontWeight and systemFontFamily of FontFamily are core's fetch strategy, fetch
         * timeout and system font family.
         */
        public static final int[] FontFamily = R.styleable.FontFamily;
        /**
         * Copied from R.styleable rather than written as literals, so each equals its R
         * counterpart and indexes the FontFamily array above.
         */
        public static final int FontFamily_fontProviderAuthority = R.styleable.FontFamily_fontProviderAuthority;
        public static final int FontFamily_fontProviderCerts = R.styleable.FontFamily_fontProviderCerts;
        public static final int FontFamily_fontProviderPackage = R.styleable.FontFamily_fontProviderPackage;
        public static final int FontFamily_fontProviderQuery = R.styleable.FontFamily_fontProviderQuery;
        public static final int FontFamily_fontStyle = R.styleable.FontFamily_fontProviderFetchStrategy;
        public static final int FontFamily_fontWeight = R.styleable.FontFamily_fontProviderFetchTimeout;
        public static final int FontFamily_systemFontFamily = R.styleable.FontFamily_fontProviderSystemFontFamily;
        /**
         * Each of font, fontStyle, fontVariationSettings, fontWeight and ttcIndex has two indices
         * below, one with the android_ prefix and one without, each copied from its own
         * R.styleable entry.
         */
        public static final int[] FontFamilyFont = R.styleable.FontFamilyFont;
        public static final int FontFamilyFont_android_font = R.styleable.FontFamilyFont_android_font;
        public static final int FontFamilyFont_android_fontStyle = R.styleable.FontFamilyFont_android_fontStyle;
        public static final int FontFamilyFont_android_fontVariationSettings = R.styleable.FontFamilyFont_android_fontVariationSettings;
        public static final int FontFamilyFont_android_fontWeight = R.styleable.FontFamilyFont_android_fontWeight;
        public static final int FontFamilyFont_android_ttcIndex = R.styleable.FontFamilyFont_android_ttcIndex;
        public static final int FontFamilyFont_font = R.styleable.FontFamilyFont_font;
        public static final int FontFamilyFont_fontStyle = R.styleable.FontFamilyFont_fontStyle;
        public static final int FontFamilyFont_fontVariationSettings = R.styleable.FontFamilyFont_fontVariationSettings;
        public static final int FontFamilyFont_fontWeight = R.styleable.FontFamilyFont_fontWeight;
        public static final int FontFamilyFont_ttcIndex = R.styleable.FontFamilyFont_ttcIndex;
    }

    public static final class string {
        /**
         * Fixed literals. Only the last two entries of this holder are read from R.string, so only
         * they change when R does.
         */
        public static final int updateMessage = 2131951724;
        public static final int statusMessage = 2131951711;
        public static final int statusTitle = 2131951712;
        public static final int dialogMessage = 2131951687;
        public static final int channelName = 2131951706;
        public static final int dialogTitle = 2131951688;
        public static final int updateButton = 2131951723;
        public static final int updateTitle = 2131951728;
        public static final int errorMessage = 2131951719;
        public static final int dialogButton = 2131951686;
        public static final int enabled_description = R.string.enabled_description;
        public static final int disabled_description = R.string.disabled_description;
    }

    public static final class layout {
        public static final int contentLayout = 2131558568;
    }

    public static final class id {
        public static final int iconView = 2131363034;
        public static final int textView = 2131363302;
    }
}
