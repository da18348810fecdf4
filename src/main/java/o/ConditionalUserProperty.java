/*
 * Holds one conditional user property record in final fields and carries it across a Parcel.
 * writeToParcel writes each field under a fixed numeric id inside an object header it opens and
 * closes. CREATOR, a MeasurementConfigCreator, reads the same ids back and builds the object
 * through the second constructor. The first constructor checks appId with
 * NullChecks.checkNotEmpty, stores an empty origin as null and sets triggerTimeout to 0, while the
 * second stores every argument as given. The ids written here and the cases read by the creator
 * must stay in step, or a field comes back with its default.
 */
package o;

import app.ParcelFieldWriter;

import app.NullChecks;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.List;

public final class ConditionalUserProperty extends ParcelableBase {
    /**
     * Android finds a Parcelable's creator through the static field named CREATOR, so this name
     * must not change.
     */
    public static final Parcelable.Creator<ConditionalUserProperty> CREATOR = new MeasurementConfigCreator();
    public final long lastUpdated;
    public final String appId;
    public final long expiration;
    public final String expiredEventName;
    public final long creationTimestamp;
    public final long triggerTimestamp;
    public final String parameterValue;
    public final String parameterName;
    public final boolean allowDispatch;
    public final boolean sinkActive;
    /**
     * Written as field 13: objects built by the first constructor always hold 0 here, while
     * objects rebuilt from a parcel keep whatever field 13 carried.
     */
    @Deprecated
    public final long triggerTimeout;
    public final boolean sinkEnabled;
    public final String triggerEventName;
    public final String name;
    /**
     * Being a Boolean object it has three states, true, false and null, and is written with
     * writeNullableBoolean rather than writeBoolean.
     */
    public final Boolean enabledOverride;
    public final String origin;
    public final boolean timedOut;
    public final int eventCount;
    public final String parameterOrigin;
    public final String timedOutEventName;
    public final long timeToLive;
    public final boolean active;
    public final String parameterLabel;
    public final String originName;
    public final long eventLifetime;
    public final List parameters;

    /**
     * creationTimestamp is fourth here, right after name, while triggerEventName is fourth in the
     * parcel constructor, and Java picks between the two overloads by that position's type;
     * swapping same-typed arguments at a call site still compiles and fills the wrong fields.
     */
    ConditionalUserProperty(String appId, String origin, String name, long creationTimestamp, String triggerEventName, long triggerTimestamp, long eventLifetime, String expiredEventName, boolean active, boolean timedOut, String timedOutEventName, long triggerTimeout, long timeToLive, int eventCount, boolean allowDispatch, boolean sinkEnabled, String originName, Boolean enabledOverride, long expiration, List parameters, String parameterName, String parameterValue, String parameterOrigin, String parameterLabel, boolean sinkActive, long lastUpdated) {
        // Only this constructor passes appId to NullChecks.checkNotEmpty before storing it.
        NullChecks.checkNotEmpty(appId);
        this.appId = appId;
        // TextUtils.isEmpty is true for null and for a zero-length string, so both "" and null are
        // stored as null, while "app" is kept as is.
        this.origin = true == TextUtils.isEmpty(origin) ? null : origin;
        this.name = name;
        this.creationTimestamp = creationTimestamp;
        this.triggerEventName = triggerEventName;
        this.triggerTimestamp = triggerTimestamp;
        this.eventLifetime = eventLifetime;
        this.expiredEventName = expiredEventName;
        this.active = active;
        this.timedOut = timedOut;
        this.timedOutEventName = timedOutEventName;
        // The passed trigger timeout is not taken over.
        this.triggerTimeout = 0;
        this.timeToLive = timeToLive;
        this.eventCount = eventCount;
        this.allowDispatch = allowDispatch;
        this.sinkEnabled = sinkEnabled;
        this.originName = originName;
        this.enabledOverride = enabledOverride;
        this.expiration = expiration;
        this.parameters = parameters;
        this.parameterName = parameterName;
        this.parameterValue = parameterValue;
        this.parameterOrigin = parameterOrigin;
        this.parameterLabel = parameterLabel;
        this.sinkActive = sinkActive;
        this.lastUpdated = lastUpdated;
    }

    /**
     * Used by MeasurementConfigCreator, with arguments in parcel id order 2 to 29 and
     * creationTimestamp tenth. No argument is checked or changed, so a null appId or an empty
     * origin read from a parcel is kept.
     */
    ConditionalUserProperty(String appId, String origin, String name, String triggerEventName, long triggerTimestamp, long eventLifetime, String expiredEventName, boolean active, boolean timedOut, long creationTimestamp,
                                   String timedOutEventName, long triggerTimeout, long timeToLive, int eventCount, boolean allowDispatch, boolean sinkEnabled, String originName, Boolean enabledOverride, long expiration,
                                   List parameters, String parameterName, String parameterValue, String parameterOrigin, String parameterLabel, boolean sinkActive,
                                   long lastUpdated) {
        this.appId = appId;
        this.origin = origin;
        this.name = name;
        this.creationTimestamp = creationTimestamp;
        this.triggerEventName = triggerEventName;
        this.triggerTimestamp = triggerTimestamp;
        this.eventLifetime = eventLifetime;
        this.expiredEventName = expiredEventName;
        this.active = active;
        this.timedOut = timedOut;
        this.timedOutEventName = timedOutEventName;
        this.triggerTimeout = triggerTimeout;
        this.timeToLive = timeToLive;
        this.eventCount = eventCount;
        this.allowDispatch = allowDispatch;
        this.sinkEnabled = sinkEnabled;
        this.originName = originName;
        this.enabledOverride = enabledOverride;
        this.expiration = expiration;
        this.parameters = parameters;
        this.parameterName = parameterName;
        this.parameterValue = parameterValue;
        this.parameterOrigin = parameterOrigin;
        this.parameterLabel = parameterLabel;
        this.sinkActive = sinkActive;
        this.lastUpdated = lastUpdated;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The value returned here must be handed to finishObjectHeader after the last field, so
        // every field write has to stay between these two calls.
        int beginObjectHeader = ParcelFieldWriter.beginObjectHeader(parcel);
        ParcelFieldWriter.writeString(parcel, 2, this.appId, false);
        ParcelFieldWriter.writeString(parcel, 3, this.origin, false);
        ParcelFieldWriter.writeString(parcel, 4, this.name, false);
        ParcelFieldWriter.writeString(parcel, 5, this.triggerEventName, false);
        ParcelFieldWriter.writeLong(parcel, 6, this.triggerTimestamp);
        ParcelFieldWriter.writeLong(parcel, 7, this.eventLifetime);
        ParcelFieldWriter.writeString(parcel, 8, this.expiredEventName, false);
        ParcelFieldWriter.writeBoolean(parcel, 9, this.active);
        ParcelFieldWriter.writeBoolean(parcel, 10, this.timedOut);
        ParcelFieldWriter.writeLong(parcel, 11, this.creationTimestamp);
        ParcelFieldWriter.writeString(parcel, 12, this.timedOutEventName, false);
        ParcelFieldWriter.writeLong(parcel, 13, this.triggerTimeout);
        ParcelFieldWriter.writeLong(parcel, 14, this.timeToLive);
        ParcelFieldWriter.writeInt(parcel, 15, this.eventCount);
        ParcelFieldWriter.writeBoolean(parcel, 16, this.allowDispatch);
        // Ids 17 and 20 are never written, and the creator skips them if they appear, so giving a
        // new field one of them also needs a matching case in the creator.
        ParcelFieldWriter.writeBoolean(parcel, 18, this.sinkEnabled);
        ParcelFieldWriter.writeString(parcel, 19, this.originName, false);
        ParcelFieldWriter.writeNullableBoolean(parcel, 21, this.enabledOverride, false);
        ParcelFieldWriter.writeLong(parcel, 22, this.expiration);
        // The raw List is written as a string list and read back by createStringList into an
        // ArrayList of String.
        ParcelFieldWriter.writeStringList(parcel, 23, this.parameters, false);
        ParcelFieldWriter.writeString(parcel, 24, this.parameterName, false);
        ParcelFieldWriter.writeString(parcel, 25, this.parameterValue, false);
        ParcelFieldWriter.writeString(parcel, 26, this.parameterOrigin, false);
        ParcelFieldWriter.writeString(parcel, 27, this.parameterLabel, false);
        ParcelFieldWriter.writeBoolean(parcel, 28, this.sinkActive);
        ParcelFieldWriter.writeLong(parcel, 29, this.lastUpdated);
        ParcelFieldWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
