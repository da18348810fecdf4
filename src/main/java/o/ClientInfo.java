package o;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.CastNotificationOptions;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * The Cast media options sent as a safe parcel inside the Cast options: two texts, a binder, the
 * notification options and a flag, under field ids 2 to 6 as ClientInfoCreator reads them.
 */
public final class ClientInfo extends ParcelableBase {
    public static final Parcelable.Creator<ClientInfo> CREATOR = new ClientInfoCreator();
    private final String firstText;
    private final String secondText;
    private final IBinder binder;
    private final CastNotificationOptions options;
    private final boolean flag;

    ClientInfo(String firstText, String secondText, IBinder binder, CastNotificationOptions options, boolean flag) {
        this.firstText = firstText;
        this.secondText = secondText;
        this.binder = binder;
        this.options = options;
        this.flag = flag;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 2, this.firstText, false);
        SafeParcelWriter.writeString(parcel, 3, this.secondText, false);
        SafeParcelWriter.writeIBinder(parcel, 4, this.binder, false);
        SafeParcelWriter.writeParcelable(parcel, 5, this.options, flags, false);
        SafeParcelWriter.writeBoolean(parcel, 6, this.flag);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
