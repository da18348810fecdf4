/*
 * Holds an event's name, params, origin and timestamp in final fields and sends it across
 * processes as a Parcelable. The copy constructor shares name, params and origin with another
 * event and sets only a new timestamp, so the same params object is referenced by both. Writing to
 * a parcel is delegated to EventParcelCreator, the class CREATOR is built from.
 */
package o;

import app.NullChecks;

import android.os.Parcel;
import android.os.Parcelable;

public final class MetaBiometricComponent extends ParcelableBase {
    public static final Parcelable.Creator<MetaBiometricComponent> CREATOR = new EventParcelCreator();
    public final String name;
    public final ParcelableBundle params;
    public final String origin;
    public final long timestamp;

    MetaBiometricComponent(MetaBiometricComponent other, long timestamp) {
        NullChecks.requireNonNull(other);
        this.name = other.name;
        this.params = other.params;
        this.origin = other.origin;
        this.timestamp = timestamp;
    }

    public MetaBiometricComponent(String name, ParcelableBundle params, String origin, long timestamp) {
        this.name = name;
        this.params = params;
        this.origin = origin;
        this.timestamp = timestamp;
    }

    @Override
    public final String toString() {
        // The timestamp is left out of the text, and null params print as "null" through
        // String.valueOf.
        String originText = this.origin;
        String nameText = this.name;
        String paramsText = String.valueOf(this.params);
        StringBuilder sb = new StringBuilder("origin=");
        sb.append(originText);
        sb.append(",name=");
        sb.append(nameText);
        sb.append(",params=");
        sb.append(paramsText);
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        EventParcelCreator.writeEvent(this, parcel, flags);
    }
}
