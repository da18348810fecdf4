package o;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Reads the layout written by ConditionalUserProperty.writeToParcel. Each field id here must match
 * the id used there, or the value lands in the wrong variable or is skipped.
 */
public final class MeasurementConfigCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int eventCount = 0;
        int end = ParcelReader.readHeaderLimit(parcel);
        String appId = null;
        String origin = null;
        String name = null;
        String triggerEventName = null;
        String expiredEventName = null;
        String timedOutEventName = null;
        String originName = null;
        Boolean enabledOverride = null;
        ArrayList<String> parameters = null;
        String parameterName = null;
        String parameterLabel = null;
        long triggerTimestamp = 0;
        long eventLifetime = 0;
        long lastUpdated = 0;
        boolean timedOut = false;
        long triggerTimeout = 0;
        long timeToLive = 0;
        long expiration = 0;
        // Unlike the other strings, these two default to empty rather than null when their fields
        // are absent.
        String parameterValue = "";
        String parameterOrigin = "";
        boolean sinkEnabled = false;
        boolean sinkActive = false;
        // active and allowDispatch default to true, so a parcel that omits them yields true,
        // unlike the other booleans.
        boolean active = true;
        boolean allowDispatch = true;
        // When field 11 is absent, the creation timestamp stays at -2147483648, the smallest int
        // widened to long.
        long creationTimestamp = -2147483648L;
        // Fields may arrive in any order. A field repeated in the parcel overwrites the earlier
        // value.
        while (parcel.dataPosition() < end) {
            int readFieldHeader = ParcelReader.readFieldHeader(parcel);
            switch (ParcelReader.getFieldId(readFieldHeader)) {
                case 2:
                    appId = ParcelReader.readString(parcel, readFieldHeader);
                    break;
                case 3:
                    origin = ParcelReader.readString(parcel, readFieldHeader);
                    break;
                case 4:
                    name = ParcelReader.readString(parcel, readFieldHeader);
                    break;
                case 5:
                    triggerEventName = ParcelReader.readString(parcel, readFieldHeader);
                    break;
                case 6:
                    triggerTimestamp = ParcelReader.readLong(parcel, readFieldHeader);
                    break;
                case 7:
                    eventLifetime = ParcelReader.readLong(parcel, readFieldHeader);
                    break;
                case 8:
                    expiredEventName = ParcelReader.readString(parcel, readFieldHeader);
                    break;
                case 9:
                    active = ParcelReader.readBoolean(parcel, readFieldHeader);
                    break;
                case 10:
                    timedOut = ParcelReader.readBoolean(parcel, readFieldHeader);
                    break;
                case 11:
                    creationTimestamp = ParcelReader.readLong(parcel, readFieldHeader);
                    break;
                case 12:
                    timedOutEventName = ParcelReader.readString(parcel, readFieldHeader);
                    break;
                case 13:
                    triggerTimeout = ParcelReader.readLong(parcel, readFieldHeader);
                    break;
                case 14:
                    timeToLive = ParcelReader.readLong(parcel, readFieldHeader);
                    break;
                case 15:
                    eventCount = ParcelReader.readInt(parcel, readFieldHeader);
                    break;
                case 16:
                    allowDispatch = ParcelReader.readBoolean(parcel, readFieldHeader);
                    break;
                // Ids 17, 20 and any unknown id are skipped by their size, so a parcel carrying
                // extra fields still reads.
                case 17:
                case 20:
                default:
                    ParcelReader.skipField(parcel, readFieldHeader);
                    break;
                case 18:
                    sinkEnabled = ParcelReader.readBoolean(parcel, readFieldHeader);
                    break;
                case 19:
                    originName = ParcelReader.readString(parcel, readFieldHeader);
                    break;
                case 21:
                    enabledOverride = ParcelReader.readNullableBoolean(parcel, readFieldHeader);
                    break;
                case 22:
                    expiration = ParcelReader.readLong(parcel, readFieldHeader);
                    break;
                case 23:
                    parameters = ParcelReader.readStringList(parcel, readFieldHeader);
                    break;
                case 24:
                    parameterName = ParcelReader.readString(parcel, readFieldHeader);
                    break;
                case 25:
                    parameterValue = ParcelReader.readString(parcel, readFieldHeader);
                    break;
                case 26:
                    parameterOrigin = ParcelReader.readString(parcel, readFieldHeader);
                    break;
                case 27:
                    parameterLabel = ParcelReader.readString(parcel, readFieldHeader);
                    break;
                case 28:
                    sinkActive = ParcelReader.readBoolean(parcel, readFieldHeader);
                    break;
                case 29:
                    lastUpdated = ParcelReader.readLong(parcel, readFieldHeader);
                    break;
            }
        }
        // Checks that reading stopped exactly at the object's recorded end.
        ParcelReader.checkFieldEnd(parcel, end);
        // The argument order, with triggerEventName fourth, selects the constructor that stores
        // every value unchanged. The other constructor turns an empty origin into null and drops
        // triggerTimeout and parameterName, but none of that applies to parceled objects.
        return new ConditionalUserProperty(appId, origin, name, triggerEventName, triggerTimestamp, eventLifetime, expiredEventName, active, timedOut, creationTimestamp, timedOutEventName, triggerTimeout, timeToLive, eventCount, allowDispatch, sinkEnabled, originName, enabledOverride, expiration, parameters, parameterName, parameterValue, parameterOrigin, parameterLabel, sinkActive, lastUpdated);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ConditionalUserProperty[i];
    }
}
