/*
 * Rebuilds a CaptionStyle from a safe-parcel. It reads field headers up to the object's end, keeps
 * each known id's value in a local, then passes all twelve values to the constructor in one call.
 */
package o;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads a CaptionStyle back from the field ids its writeToParcel writes; absent fields keep their defaults and unknown ids are skipped.
 */
public final class CaptionStyleCreator implements Parcelable.Creator<CaptionStyle> {
    @Override
    public final CaptionStyle createFromParcel(Parcel parcel) {
        // validateObjectHeader returns the position where this object's data ends, which bounds
        // the loop below.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Each local starts at 0 or null, and that is the value the constructor receives for any
        // field the parcel lacks.
        float fontScale = 0.0f;
        int foregroundColor = 0;
        int backgroundColor = 0;
        int edgeType = 0;
        int edgeColor = 0;
        int windowType = 0;
        int windowColor = 0;
        int windowRoundedCornerRadius = 0;
        String fontFamily = null;
        int fontGenericFamily = 0;
        int fontStyle = 0;
        String customDataString = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // Ids 2 to 13 each map to one field; id 1 and any other id fall to default. For
            // example, a parcel holding only ids 3 and 10 gives a style with foregroundColor and
            // fontFamily set and every other field 0 or null.
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    fontScale = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 3:
                    foregroundColor = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    backgroundColor = SafeParcelReader.readInt(parcel, header);
                    break;
                case 5:
                    edgeType = SafeParcelReader.readInt(parcel, header);
                    break;
                case 6:
                    edgeColor = SafeParcelReader.readInt(parcel, header);
                    break;
                case 7:
                    windowType = SafeParcelReader.readInt(parcel, header);
                    break;
                case 8:
                    windowColor = SafeParcelReader.readInt(parcel, header);
                    break;
                case 9:
                    windowRoundedCornerRadius = SafeParcelReader.readInt(parcel, header);
                    break;
                case 10:
                    fontFamily = SafeParcelReader.createString(parcel, header);
                    break;
                case 11:
                    fontGenericFamily = SafeParcelReader.readInt(parcel, header);
                    break;
                case 12:
                    fontStyle = SafeParcelReader.readInt(parcel, header);
                    break;
                case 13:
                    customDataString = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    // Skipping moves past the field by its stored size, so the next header is read
                    // at the right position.
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Throws if the reads did not stop exactly at end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new CaptionStyle(fontScale, foregroundColor, backgroundColor, edgeType, edgeColor, windowType, windowColor, windowRoundedCornerRadius, fontFamily, fontGenericFamily, fontStyle, customDataString);
    }

    @Override
    public final CaptionStyle[] newArray(int size) {
        // Parcel calls this when reading arrays; the entries start null.
        return new CaptionStyle[size];
    }
}
