/*
 * Parcelable request that carries a version, a payload, a pending intent, a tag and up to three
 * binder callbacks. The constructor turns each raw binder into a typed callback interface, and
 * writeToParcel converts them back to binders and writes every value under a numbered field inside
 * a header opened by beginObjectHeader and closed by finishObjectHeader. The Creator that rebuilds
 * instances from a parcel is ParcelableRequestCreator.
 */
package o;

import app.ParcelFieldWriter;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

@Deprecated
public final class ParcelableRequest extends ParcelableBase {
    public static final Parcelable.Creator<ParcelableRequest> CREATOR = new ParcelableRequestCreator();
    private final RequestPayload clientCallback;
    private final FusedLocationCallback listener;
    private final PendingIntent pendingIntent;
    private final String tag;
    private final PrimaryCallback firstCallback;
    private final SecondaryCallback secondCallback;
    private final int version;

    ParcelableRequest(int i, RequestPayload requestPayload, IBinder iBinder, IBinder iBinder2, PendingIntent pendingIntent, IBinder iBinder3, String str) {
        this.version = i;
        this.clientCallback = requestPayload;
        FusedLocationCallback fusedLocationCallback = null;
        // A null binder leaves the callback null, and writeToParcel then writes a null binder for
        // the same field.
        this.firstCallback = iBinder != null ? PrimaryCallbackStub.asInterface(iBinder) : null;
        this.pendingIntent = pendingIntent;
        this.secondCallback = iBinder2 != null ? SecondaryCallbackStub.asInterface(iBinder2) : null;
        if (iBinder3 != null) {
            // queryLocalInterface returns an implementation only when the binder lives in this
            // process; otherwise the binder is wrapped in a FusedLocationCallbackProxy that
            // forwards calls across the process boundary.
            IInterface queryLocalInterface = iBinder3.queryLocalInterface("com.google.android.gms.location.internal.IFusedLocationProviderCallback");
            fusedLocationCallback = queryLocalInterface instanceof FusedLocationCallback ? (FusedLocationCallback) queryLocalInterface : new FusedLocationCallbackProxy(iBinder3);
        }
        this.listener = fusedLocationCallback;
        this.tag = str;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int i2 = this.version;
        // The returned start position must be passed to finishObjectHeader after all fields are
        // written so the header can record the total length.
        int headerStart = ParcelFieldWriter.beginObjectHeader(parcel);
        ParcelFieldWriter.writeInt(parcel, 1, i2);
        ParcelFieldWriter.writeParcelable(parcel, 2, this.clientCallback, i, false);
        PrimaryCallback primaryCallback = this.firstCallback;
        IBinder iBinder = null;
        ParcelFieldWriter.writeStrongBinder(parcel, 3, primaryCallback == null ? null : primaryCallback.asBinder(), false);
        ParcelFieldWriter.writeParcelable(parcel, 4, this.pendingIntent, i, false);
        SecondaryCallback secondaryCallback = this.secondCallback;
        ParcelFieldWriter.writeStrongBinder(parcel, 5, secondaryCallback == null ? null : secondaryCallback.asBinder(), false);
        FusedLocationCallback fusedLocationCallback = this.listener;
        if (fusedLocationCallback != null) {
            iBinder = fusedLocationCallback.asBinder();
        }
        ParcelFieldWriter.writeStrongBinder(parcel, 6, iBinder, false);
        // The tag goes under field number 8, after the binder fields numbered 3, 5 and 6.
        ParcelFieldWriter.writeString(parcel, 8, this.tag, false);
        ParcelFieldWriter.finishObjectHeader(parcel, headerStart);
    }
}
