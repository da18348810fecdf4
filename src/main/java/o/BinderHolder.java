package o;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable carrying one binder, written as a plain strong binder and read back by
 * BinderHolderCreator.
 */
public final class BinderHolder implements Parcelable {
    public static final Parcelable.Creator<BinderHolder> CREATOR = new BinderHolderCreator();

    final IBinder binder;

    BinderHolder(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeStrongBinder(binder);
    }
}
