package o;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

 final class BinderHolderCreator implements Parcelable.Creator<BinderHolder> {

    BinderHolderCreator() {}

    @Override
    public final BinderHolder createFromParcel(Parcel parcel) {
        // Reads exactly one strong binder, so it must match what was written for a BinderHolder.
        IBinder readStrongBinder = parcel.readStrongBinder();
        return new BinderHolder(readStrongBinder);
    }

    @Override
    public final BinderHolder[] newArray(int size) {
        return new BinderHolder[size];
    }
}
