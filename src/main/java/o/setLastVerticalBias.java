/*
 * Carries a conditional user property across a Parcel. writeToParcel writes each field under its
 * numbered id, between a header call and a finishing call. Creator reads the fields back in
 * whatever order they arrive. Any field absent from the parcel keeps null, 0 or false. The copy
 * constructor goes through the main constructor, so that constructor is the only place fields are
 * assigned.
 */
package o;

import app.ParcelFieldWriter;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Parcelable conditional user property: the user property it sets, whether it is active yet, the
 * event that triggers it and how long it waits for that event, how long it lives once set, and
 * the events logged when it times out, is triggered or expires. Field ids run from 2 (appId) to
 * 12 (expiredEvent) in declaration order.
 */
public final class setLastVerticalBias extends ParcelableBase {
    /**
     * Android finds this static field by name when it rebuilds the object from a parcel.
     */
    public static final Parcelable.Creator<setLastVerticalBias> CREATOR = new Creator();
    public String appId;
    public String origin;
    public ParcelableValue userProperty;
    public long creationTimestamp;
    public boolean active;
    public String triggerEventName;
    public MetaBiometricComponent timedOutEvent;
    public long triggerTimeout;
    public MetaBiometricComponent triggeredEvent;
    public long timeToLive;
    public MetaBiometricComponent expiredEvent;

    /**
     * Values are stored as given, with no null or range checks.
     */
    setLastVerticalBias(String appId, String origin, ParcelableValue userProperty, long creationTimestamp, boolean active, String triggerEventName, MetaBiometricComponent timedOutEvent, long triggerTimeout, MetaBiometricComponent triggeredEvent, long timeToLive, MetaBiometricComponent expiredEvent) {
        this.appId = appId;
        this.origin = origin;
        this.userProperty = userProperty;
        this.creationTimestamp = creationTimestamp;
        this.active = active;
        this.triggerEventName = triggerEventName;
        this.timedOutEvent = timedOutEvent;
        this.triggerTimeout = triggerTimeout;
        this.triggeredEvent = triggeredEvent;
        this.timeToLive = timeToLive;
        this.expiredEvent = expiredEvent;
    }

    /** A copy that shares the nested event and property values. */
    setLastVerticalBias(setLastVerticalBias other) {
        // A new field must be added both to the main constructor and to this call.
        this(other.appId, other.origin, other.userProperty, other.creationTimestamp, other.active, other.triggerEventName, other.timedOutEvent, other.triggerTimeout, other.triggeredEvent, other.timeToLive, other.expiredEvent);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The value returned here is handed to finishObjectHeader after the last field, so every
        // field write must sit between the two calls.
        int start = ParcelFieldWriter.beginObjectHeader(parcel);
        ParcelFieldWriter.writeString(parcel, 2, this.appId, false);
        ParcelFieldWriter.writeString(parcel, 3, this.origin, false);
        // The caller's flags are handed on with each nested parcelable.
        ParcelFieldWriter.writeParcelable(parcel, 4, this.userProperty, flags, false);
        ParcelFieldWriter.writeLong(parcel, 5, this.creationTimestamp);
        ParcelFieldWriter.writeBoolean(parcel, 6, this.active);
        ParcelFieldWriter.writeString(parcel, 7, this.triggerEventName, false);
        ParcelFieldWriter.writeParcelable(parcel, 8, this.timedOutEvent, flags, false);
        ParcelFieldWriter.writeLong(parcel, 9, this.triggerTimeout);
        ParcelFieldWriter.writeParcelable(parcel, 10, this.triggeredEvent, flags, false);
        ParcelFieldWriter.writeLong(parcel, 11, this.timeToLive);
        ParcelFieldWriter.writeParcelable(parcel, 12, this.expiredEvent, flags, false);
        ParcelFieldWriter.finishObjectHeader(parcel, start);
    }

    /** Reads the fields back by id; unknown ids are skipped by their length. */
    static final class Creator implements Parcelable.Creator<setLastVerticalBias> {
        @Override
        public final setLastVerticalBias createFromParcel(Parcel parcel) {
            // validateObjectHeader returns the position where this object ends, and the loop reads
            // fields until the parcel reaches it.
            int end = SafeParcelReader.validateObjectHeader(parcel);
            // Defaults for ids the parcel lacks: a parcel holding only ids 2 and 6 yields appId
            // and active set, every event null and every timeout 0.
            String appId = null;
            String origin = null;
            ParcelableValue userProperty = null;
            long creationTimestamp = 0L;
            boolean active = false;
            String triggerEventName = null;
            MetaBiometricComponent timedOutEvent = null;
            long triggerTimeout = 0L;
            MetaBiometricComponent triggeredEvent = null;
            long timeToLive = 0L;
            MetaBiometricComponent expiredEvent = null;
            while (parcel.dataPosition() < end) {
                // The header holds the field id and the field's length, and each read below uses
                // it to take exactly that field.
                int header = SafeParcelReader.readHeader(parcel);
                // These ids must match those in writeToParcel, or values land in the wrong fields.
                switch (SafeParcelReader.getFieldId(header)) {
                    case 2:
                        appId = SafeParcelReader.createString(parcel, header);
                        break;
                    case 3:
                        origin = SafeParcelReader.createString(parcel, header);
                        break;
                    case 4:
                        userProperty = SafeParcelReader.createParcelable(parcel, header, ParcelableValue.CREATOR);
                        break;
                    case 5:
                        creationTimestamp = SafeParcelReader.readLong(parcel, header);
                        break;
                    case 6:
                        active = SafeParcelReader.readBoolean(parcel, header);
                        break;
                    case 7:
                        triggerEventName = SafeParcelReader.createString(parcel, header);
                        break;
                    case 8:
                        timedOutEvent = SafeParcelReader.createParcelable(parcel, header, MetaBiometricComponent.CREATOR);
                        break;
                    case 9:
                        triggerTimeout = SafeParcelReader.readLong(parcel, header);
                        break;
                    case 10:
                        triggeredEvent = SafeParcelReader.createParcelable(parcel, header, MetaBiometricComponent.CREATOR);
                        break;
                    case 11:
                        timeToLive = SafeParcelReader.readLong(parcel, header);
                        break;
                    case 12:
                        expiredEvent = SafeParcelReader.createParcelable(parcel, header, MetaBiometricComponent.CREATOR);
                        break;
                    default:
                        // The length in the header lets an id this reader does not know, say 13,
                        // be passed over instead of failing the whole read.
                        SafeParcelReader.skipUnknownField(parcel, header);
                        break;
                }
            }
            // Throws if reading did not stop exactly at the object's end.
            SafeParcelReader.ensureAtEnd(parcel, end);
            // The arguments follow the constructor's parameter order, which differs from nothing
            // else here but must be kept in step with it.
            return new setLastVerticalBias(appId, origin, userProperty, creationTimestamp, active, triggerEventName, timedOutEvent, triggerTimeout, triggeredEvent, timeToLive, expiredEvent);
        }

        @Override
        public final setLastVerticalBias[] newArray(int size) {
            // The slots start as null, and the Parcel code that reads typed arrays fills them.
            return new setLastVerticalBias[size];
        }
    }
}
