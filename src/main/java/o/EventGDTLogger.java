/*
 * Parcelable value holding a version code, an optional binder, a ConnectionResult and two flags,
 * written to a Parcel as numbered fields 1 to 5. Equality compares only the ConnectionResult and
 * the interface wrapped around the binder, ignoring versionCode, granted and enabled. CREATOR
 * supplies the Parcelable.Creator for this class.
 */
package o;

import com.google.android.gms.common.ConnectionResult;

import app.ParcelFieldWriter;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class EventGDTLogger extends ParcelableBase {
    
    public static final Parcelable.Creator<EventGDTLogger> CREATOR = new FourFCamera222();

    final int versionCode;
    
    final IBinder binder;
    
    private final ConnectionResult attribution;
    
    private final boolean granted;
    
    private final boolean enabled;

    EventGDTLogger(int versionCode, IBinder binder, ConnectionResult attribution, boolean granted, boolean enabled) {
        this.versionCode = versionCode;
        this.binder = binder;
        this.attribution = attribution;
        this.granted = granted;
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EventGDTLogger)) {
            return false;
        }
        EventGDTLogger other = (EventGDTLogger) obj;
        // equals is called on this object's attribution directly, so a null attribution here
        // throws NullPointerException.
        return attribution.equals(other.attribution) && ObjectUtils.equal(getSessionBinder(), other.getSessionBinder());
    }

    /**
     * Wraps the raw binder through Stub.asInterface on every call; a null binder gives null rather
     * than an interface.
     */
    public final AccountAccessor getSessionBinder() {
        IBinder iBinder = this.binder;
        if (iBinder == null) {
            return null;
        }
        return AccountAccessor.Stub.asInterface(iBinder);
    }

    public final ConnectionResult getAttribution() {
        return this.attribution;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Each field is tagged with its number, so a reader must use the same numbers.
        // finishObjectHeader closes the header that beginObjectHeader opened, using the value it
        // returned.
        int header = ParcelFieldWriter.beginObjectHeader(parcel);
        ParcelFieldWriter.writeInt(parcel, 1, this.versionCode);
        ParcelFieldWriter.writeStrongBinder(parcel, 2, this.binder, false);
        ParcelFieldWriter.writeParcelable(parcel, 3, this.attribution, flags, false);
        ParcelFieldWriter.writeBoolean(parcel, 4, this.granted);
        ParcelFieldWriter.writeBoolean(parcel, 5, this.enabled);
        ParcelFieldWriter.finishObjectHeader(parcel, header);
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final boolean isGranted() {
        return this.granted;
    }
}
