/*
 * Parcelable holder for a named, timestamped value with an origin. The value sits in one of three
 * nullable slots: long, double or string. Parceling goes through ParcelableValueCreator, which
 * rebuilds instances with the eight-argument constructor. The other constructors take a plain
 * value and always set type 2, and getValue returns the first slot that is set.
 */
package o;

import app.NullChecks;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableValue extends ParcelableBase {
    /**
     * Parcelable.Creator used to rebuild instances from a parcel; writeToParcel delegates to the
     * same class, so both directions share one field layout.
     */
    public static final Parcelable.Creator<ParcelableValue> CREATOR = new ParcelableValueCreator();
    public final int type;
    public final String name;
    public final long timestamp;
    public final Long longValue;
    public final Double doubleValue;
    public final String stringValue;
    public final String origin;

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        ParcelableValueCreator.writeEvent(this, parcel, i);
    }

    ParcelableValue(int type, String name, long timestamp, Long longValue, Float floatValue, String stringValue, String origin, Double doubleValue) {
        this.type = type;
        this.name = name;
        this.timestamp = timestamp;
        this.longValue = longValue;
        // For type 1 a float is widened into doubleValue and the double argument is ignored; for
        // example, type 1 with 2.5f gives doubleValue 2.5. For any other type the double argument
        // is used and the float is ignored.
        if (type == 1) {
            this.doubleValue = floatValue != null ? Double.valueOf(floatValue.doubleValue()) : null;
        } else {
            this.doubleValue = doubleValue;
        }
        this.stringValue = stringValue;
        this.origin = origin;
    }

    ParcelableValue(EventParams eventParams) {
        this(eventParams.name, eventParams.timestamp, eventParams.value, eventParams.origin);
    }

    /**
     * Accepts only null, Long, String or Double; anything else, such as an Integer, throws
     * IllegalArgumentException. The name must pass checkNotEmpty.
     */
    ParcelableValue(String name, long timestamp, Object value, String origin) {
        NullChecks.checkNotEmpty(name);
        this.type = 2;
        this.name = name;
        this.timestamp = timestamp;
        this.origin = origin;
        // A null value leaves all three slots null, so getValue returns null.
        if (value == null) {
            this.longValue = null;
            this.doubleValue = null;
            this.stringValue = null;
        } else if (value instanceof Long) {
            this.longValue = (Long) value;
            this.doubleValue = null;
            this.stringValue = null;
        } else if (value instanceof String) {
            this.longValue = null;
            this.doubleValue = null;
            this.stringValue = (String) value;
        } else if (value instanceof Double) {
            this.longValue = null;
            this.doubleValue = (Double) value;
            this.stringValue = null;
        } else {
            throw new IllegalArgumentException("User attribute given of un-supported type");
        }
    }

    /**
     * Checks the slots in the order long, double, string. A parceled instance can have several
     * slots set, and then the long wins: long 5 and string "a" give 5.
     */
    public final Object getValue() {
        if (this.longValue != null) {
            return this.longValue;
        }
        if (this.doubleValue != null) {
            return this.doubleValue;
        }
        if (this.stringValue != null) {
            return this.stringValue;
        }
        return null;
    }
}
