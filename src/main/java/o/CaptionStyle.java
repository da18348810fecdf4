/*
 * Holds caption display settings as public fields and converts them to a JSON object in toJson, to
 * a Parcel in writeToParcel, and to equality and hash values. Colors are ARGB ints that colorToHex
 * and hexToColor turn into and back from "#RRGGBBAA" strings. Enumerated settings are small int
 * codes that toJson maps to names, leaving out codes it has no name for. Custom data is kept both
 * as a JSONObject and as its text: the constructor parses the text, and writeToParcel rebuilds the
 * text from the object before writing it. CREATOR supplies a CaptionStyleCreator for reading
 * instances back from a Parcel.
 */
package o;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

public final class CaptionStyle extends ParcelableBase {
    public static final Parcelable.Creator<CaptionStyle> CREATOR;
    public float fontScale;

    public int foregroundColor;

    public int backgroundColor;

    public int edgeType;

    public int edgeColor;

    public int windowType;


    public int windowColor;


    public int windowRoundedCornerRadius;

    public String fontFamily;

    public int fontGenericFamily;

    public int fontStyle;

    /**
     * Text form of customData. The constructor keeps it in step with customData, and each
     * writeToParcel rebuilds it from customData.
     */
    private String customDataString;
    public JSONObject customData;

    static {
        CREATOR = new CaptionStyleCreator();
    }

    /**
     * Stores each value as given, then parses customDataString. If the text is not valid JSON,
     * both customData and customDataString are cleared instead of throwing, so malformed custom
     * data is dropped without notice.
     */
    CaptionStyle(float fontScale, int foregroundColor, int backgroundColor, int edgeType, int edgeColor, int windowType, int windowColor, int windowRoundedCornerRadius, String fontFamily, int fontGenericFamily, int fontStyle, String customDataString) {
        this.fontScale = fontScale;
        this.foregroundColor = foregroundColor;
        this.backgroundColor = backgroundColor;
        this.edgeType = edgeType;
        this.edgeColor = edgeColor;
        this.windowType = windowType;
        this.windowColor = windowColor;
        this.windowRoundedCornerRadius = windowRoundedCornerRadius;
        this.fontFamily = fontFamily;
        this.fontGenericFamily = fontGenericFamily;
        this.fontStyle = fontStyle;
        this.customDataString = customDataString;

        if (this.customDataString != null) {
            try {
                this.customData = new JSONObject(this.customDataString);
            } catch (JSONException e) {
                this.customData = null;
                this.customDataString = null;
            }
        } else {
            this.customData = null;
        }
    }


    public CaptionStyle() {
        // Defaults are scale 1.0 and all colors 0. Edge type, window type, generic family and
        // style are -1, which are codes toJson has no name for and so leaves out.
        this(1.0f, 0, 0, -1, 0, -1, 0, 0, null, -1, -1, null);
    }

    /**
     * Builds a new JSONObject on each call. fontScale is always written, while zero colors, a null
     * fontFamily and unmapped codes are skipped. A JSONException from put is swallowed, so the
     * caller gets whatever keys were added before it.
     */
    public final JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("fontScale", (double) this.fontScale);
            // A color of 0 (transparent black) counts as unset and is not written. The same rule
            // applies to the edge and window colors.
            if (this.foregroundColor != 0) {
                json.put("foregroundColor", colorToHex(this.foregroundColor));
            }
            if (this.backgroundColor != 0) {
                json.put("backgroundColor", colorToHex(this.backgroundColor));
            }
            switch (this.edgeType) {
                case 0:
                    json.put("edgeType", "NONE");
                    break;
                case 1:
                    json.put("edgeType", "OUTLINE");
                    break;
                case 2:
                    json.put("edgeType", "DROP_SHADOW");
                    break;
                case 3:
                    json.put("edgeType", "RAISED");
                    break;
                case 4:
                    json.put("edgeType", "DEPRESSED");
                    break;
            }
            if (this.edgeColor != 0) {
                json.put("edgeColor", colorToHex(this.edgeColor));
            }
            switch (this.windowType) {
                case 0:
                    json.put("windowType", "NONE");
                    break;
                case 1:
                    json.put("windowType", "NORMAL");
                    break;
                case 2:
                    json.put("windowType", "ROUNDED_CORNERS");
                    break;
            }
            if (this.windowColor != 0) {
                json.put("windowColor", colorToHex(this.windowColor));
            }
            // The radius is written only for window type 2 (ROUNDED_CORNERS), even though the
            // field is always stored.
            if (this.windowType == 2) {
                json.put("windowRoundedCornerRadius", this.windowRoundedCornerRadius);
            }
            if (this.fontFamily != null) {
                json.put("fontFamily", this.fontFamily);
            }
            switch (this.fontGenericFamily) {
                case 0:
                    json.put("fontGenericFamily", "SANS_SERIF");
                    break;
                case 1:
                    json.put("fontGenericFamily", "MONOSPACED_SANS_SERIF");
                    break;
                case 2:
                    json.put("fontGenericFamily", "SERIF");
                    break;
                case 3:
                    json.put("fontGenericFamily", "MONOSPACED_SERIF");
                    break;
                case 4:
                    json.put("fontGenericFamily", "CASUAL");
                    break;
                case 5:
                    json.put("fontGenericFamily", "CURSIVE");
                    break;
                case 6:
                    json.put("fontGenericFamily", "SMALL_CAPITALS");
                    break;
            }
            switch (this.fontStyle) {
                case 0:
                    json.put("fontStyle", "NORMAL");
                    break;
                case 1:
                    json.put("fontStyle", "BOLD");
                    break;
                case 2:
                    json.put("fontStyle", "ITALIC");
                    break;
                case 3:
                    json.put("fontStyle", "BOLD_ITALIC");
                    break;
            }
            if (this.customData != null) {
                json.put("customData", this.customData);
            }
        } catch (JSONException e) {
        }
        return json;
    }

    /**
     * Writes alpha last. For example, opaque red 0xFFFF0000 gives "#FF0000FF", and hexToColor
     * reads the same order back.
     */
    private static String colorToHex(int color) {
        return String.format("#%02X%02X%02X%02X", Integer.valueOf(Color.red(color)), Integer.valueOf(Color.green(color)), Integer.valueOf(Color.blue(color)), Integer.valueOf(Color.alpha(color)));
    }

    /**
     * Reads the #RRGGBBAA form. For example, "#FF000080" gives red 255, green 0, blue 0 and alpha
     * 0x80 = 128. A null string, a wrong length, a missing '#', or a pair that Integer.parseInt
     * rejects in base 16 all give 0.
     */
    public static int hexToColor(String hex) {
        if (hex == null || hex.length() != 9 || hex.charAt(0) != '#') {
            return 0;
        }
        try {
            return Color.argb(Integer.parseInt(hex.substring(7, 9), 16), Integer.parseInt(hex.substring(1, 3), 16), Integer.parseInt(hex.substring(3, 5), 16), Integer.parseInt(hex.substring(5, 7), 16));
        } catch (NumberFormatException e) {
            return 0;
        }
    }


    @Override
    public final boolean equals(Object obj) {
        boolean result = true;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CaptionStyle)) {
            return false;
        }
        CaptionStyle other = (CaptionStyle) obj;
        // Styles whose customData differ in nullness are unequal. When both are present,
        // JsonEquality.equivalent must accept them before the other fields are compared.
        if ((this.customData == null) != (other.customData == null)) {
            result = false;
        } else if (this.customData == null || other.customData == null || JsonEquality.equivalent(this.customData, other.customData)) {
            // Every remaining field must match. fontScale is compared with float ==, and
            // fontFamily goes through ObjectUtils.equal so that two nulls match.
            if (!(this.fontScale == other.fontScale && this.foregroundColor == other.foregroundColor && this.backgroundColor == other.backgroundColor && this.edgeType == other.edgeType && this.edgeColor == other.edgeColor && this.windowType == other.windowType && this.windowColor == other.windowColor && this.windowRoundedCornerRadius == other.windowRoundedCornerRadius && ObjectUtils.equal(this.fontFamily, other.fontFamily) && this.fontGenericFamily == other.fontGenericFamily && this.fontStyle == other.fontStyle)) {
                return false;
            }
        } else {
            return false;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // Hashes the same fields that equals compares. customData enters through its
        // String.valueOf text, which is "null" when it is absent.
        return Arrays.hashCode(new Object[]{Float.valueOf(this.fontScale), Integer.valueOf(this.foregroundColor), Integer.valueOf(this.backgroundColor), Integer.valueOf(this.edgeType), Integer.valueOf(this.edgeColor), Integer.valueOf(this.windowType), Integer.valueOf(this.windowColor), Integer.valueOf(this.windowRoundedCornerRadius), this.fontFamily, Integer.valueOf(this.fontGenericFamily), Integer.valueOf(this.fontStyle), String.valueOf(this.customData)});
    }

    /**
     * Writes a length-prefixed record. It starts with a header int and a placeholder length, then
     * writes each field as a header int followed by its value, and finally seeks back to fill in
     * the record length.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = 0;
        // Rebuilt here so the parcel carries the current customData, including changes made to it
        // after construction.
        this.customDataString = this.customData == null ? null : this.customData.toString();
        parcel.writeInt(-45243);
        parcel.writeInt(0);
        // start marks where the record body begins. The 0 just written is the length slot at start
        // - 4, which is filled in at the end.
        start = parcel.dataPosition();
        float scale = this.fontScale;
        parcel.writeInt(262146);
        parcel.writeFloat(scale);
        int current = this.foregroundColor;
        parcel.writeInt(262147);
        parcel.writeInt(current);
        current = this.backgroundColor;
        parcel.writeInt(262148);
        parcel.writeInt(current);
        current = this.edgeType;
        parcel.writeInt(262149);
        parcel.writeInt(current);
        current = this.edgeColor;
        parcel.writeInt(262150);
        parcel.writeInt(current);
        current = this.windowType;
        parcel.writeInt(262151);
        parcel.writeInt(current);
        current = this.windowColor;
        parcel.writeInt(262152);
        parcel.writeInt(current);
        current = this.windowRoundedCornerRadius;
        parcel.writeInt(262153);
        parcel.writeInt(current);
        String text = this.fontFamily;
        // fontFamily is written only when non-null. It gets its own header and a 0 slot, which is
        // overwritten with the byte count writeString used once the end position is known.
        // customDataString is written the same way below.
        if (text != null) {
            parcel.writeInt(-65526);
            parcel.writeInt(0);
            current = parcel.dataPosition();
            parcel.writeString(text);
            int dataPosition = parcel.dataPosition();
            parcel.setDataPosition(current - 4);
            parcel.writeInt(dataPosition - current);
            parcel.setDataPosition(dataPosition);
        }
        current = this.fontGenericFamily;
        parcel.writeInt(262155);
        parcel.writeInt(current);
        current = this.fontStyle;
        parcel.writeInt(262156);
        parcel.writeInt(current);
        text = this.customDataString;
        if (text != null) {
            parcel.writeInt(-65523);
            parcel.writeInt(0);
            current = parcel.dataPosition();
            parcel.writeString(text);
            int dataPosition2 = parcel.dataPosition();
            parcel.setDataPosition(current - 4);
            parcel.writeInt(dataPosition2 - current);
            parcel.setDataPosition(dataPosition2);
        }
        // Fills the record length with the bytes between start and the current end, then restores
        // the position so later writes go after the record.
        current = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(current - start);
        parcel.setDataPosition(current);
    }
}
