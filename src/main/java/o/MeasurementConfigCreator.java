/*
 * Rebuilds a ConditionalUserProperty from a Parcel written by its writeToParcel. createFromParcel
 * gets the end position from the object header, then reads one field header at a time, dispatches
 * on its id and stores the value in a local variable. Fields may therefore arrive in any order,
 * and missing ones keep the defaults set before the loop. After the end check, all locals go to
 * the constructor that stores them unchanged. newArray supplies the typed array that
 * Parcelable.Creator requires.
 */
package o;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class MeasurementConfigCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Each local starts at the value the object gets when its field is missing from the
        // parcel: null for most strings and objects, and 0 or false for most numbers and flags.
        int eventCount = 0;
        // The returned end marks where this object's fields stop, and the loop below reads only up
        // to it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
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
        // Unlike the other strings, parameterValue and parameterOrigin default to an empty string
        // rather than null when fields 25 and 26 are absent.
        String parameterValue = "";
        String parameterOrigin = "";
        boolean sinkEnabled = false;
        boolean sinkActive = false;
        // active and allowDispatch default to true, so a parcel without field 9 or field 16 yields
        // an object with these flags set.
        boolean active = true;
        boolean allowDispatch = true;
        // creationTimestamp stays -2147483648 only when field 11 is absent, because case 11 always
        // overwrites it.
        long creationTimestamp = -2147483648L;
        while (parcel.dataPosition() < end) {
            // The header is passed to every read call below, and getFieldId takes the field id
            // from it.
            int readFieldHeader = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(readFieldHeader)) {
                case 2:
                    appId = SafeParcelReader.createString(parcel, readFieldHeader);
                    break;
                case 3:
                    origin = SafeParcelReader.createString(parcel, readFieldHeader);
                    break;
                case 4:
                    name = SafeParcelReader.createString(parcel, readFieldHeader);
                    break;
                case 5:
                    triggerEventName = SafeParcelReader.createString(parcel, readFieldHeader);
                    break;
                case 6:
                    triggerTimestamp = SafeParcelReader.readLong(parcel, readFieldHeader);
                    break;
                case 7:
                    eventLifetime = SafeParcelReader.readLong(parcel, readFieldHeader);
                    break;
                case 8:
                    expiredEventName = SafeParcelReader.createString(parcel, readFieldHeader);
                    break;
                case 9:
                    active = SafeParcelReader.readBoolean(parcel, readFieldHeader);
                    break;
                case 10:
                    timedOut = SafeParcelReader.readBoolean(parcel, readFieldHeader);
                    break;
                case 11:
                    creationTimestamp = SafeParcelReader.readLong(parcel, readFieldHeader);
                    break;
                case 12:
                    timedOutEventName = SafeParcelReader.createString(parcel, readFieldHeader);
                    break;
                case 13:
                    triggerTimeout = SafeParcelReader.readLong(parcel, readFieldHeader);
                    break;
                case 14:
                    timeToLive = SafeParcelReader.readLong(parcel, readFieldHeader);
                    break;
                case 15:
                    eventCount = SafeParcelReader.readInt(parcel, readFieldHeader);
                    break;
                case 16:
                    allowDispatch = SafeParcelReader.readBoolean(parcel, readFieldHeader);
                    break;
                // Ids 17 and 20, which writeToParcel never writes, and any unknown id are passed
                // to skipUnknownField, so a parcel carrying extra fields still reads. This group's
                // place inside the switch does not matter because every case ends in break.
                case 17:
                case 20:
                default:
                    SafeParcelReader.skipUnknownField(parcel, readFieldHeader);
                    break;
                case 18:
                    sinkEnabled = SafeParcelReader.readBoolean(parcel, readFieldHeader);
                    break;
                case 19:
                    originName = SafeParcelReader.createString(parcel, readFieldHeader);
                    break;
                case 21:
                    enabledOverride = SafeParcelReader.readBooleanObject(parcel, readFieldHeader);
                    break;
                case 22:
                    expiration = SafeParcelReader.readLong(parcel, readFieldHeader);
                    break;
                case 23:
                    parameters = SafeParcelReader.createStringList(parcel, readFieldHeader);
                    break;
                case 24:
                    parameterName = SafeParcelReader.createString(parcel, readFieldHeader);
                    break;
                case 25:
                    parameterValue = SafeParcelReader.createString(parcel, readFieldHeader);
                    break;
                case 26:
                    parameterOrigin = SafeParcelReader.createString(parcel, readFieldHeader);
                    break;
                case 27:
                    parameterLabel = SafeParcelReader.createString(parcel, readFieldHeader);
                    break;
                case 28:
                    sinkActive = SafeParcelReader.readBoolean(parcel, readFieldHeader);
                    break;
                case 29:
                    lastUpdated = SafeParcelReader.readLong(parcel, readFieldHeader);
                    break;
            }
        }
        // Checks the read position against end once the loop stops, since the loop exits as soon
        // as dataPosition is no longer below end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The argument order, with triggerEventName fourth, selects the constructor that stores
        // every value unchanged. The other constructor turns an empty origin into null and drops
        // triggerTimeout, but none of that applies to parceled objects.
        return new ConditionalUserProperty(appId, origin, name, triggerEventName, triggerTimestamp, eventLifetime, expiredEventName, active, timedOut, creationTimestamp, timedOutEventName, triggerTimeout, timeToLive, eventCount, allowDispatch, sinkEnabled, originName, enabledOverride, expiration, parameters, parameterName, parameterValue, parameterOrigin, parameterLabel, sinkActive, lastUpdated);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ConditionalUserProperty[i];
    }
}
