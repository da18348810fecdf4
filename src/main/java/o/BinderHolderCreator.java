package o;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

 final class BinderHolderCreator implements Parcelable.Creator<CrashlyticsController8> {

    BinderHolderCreator() {}

    @Override
    public final CrashlyticsController8 createFromParcel(Parcel parcel) {
        // Reads exactly one strong binder, so it must match what was written for a CrashlyticsController8.
        IBinder readStrongBinder = parcel.readStrongBinder();
        return new CrashlyticsController8(readStrongBinder);
    }

    @Override
    public final CrashlyticsController8[] newArray(int size) {
        return new CrashlyticsController8[size];
    }
}
