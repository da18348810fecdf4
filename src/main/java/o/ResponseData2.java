package o;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ResponseData2 extends ParcelableBase {
    public static final Parcelable.Creator<ResponseData2> CREATOR = new ResponseCreator();
    private Bundle extras;
    public int resultCode;
    final int versionCode;

    /**
     * The argument order must match ResponseCreator, which passes the version code first.
     */
    ResponseData2(int i, int i2, Bundle bundle) {
        this.versionCode = i;
        this.resultCode = i2;
        this.extras = bundle;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Object header; the placeholder length is patched once all fields are written.
        parcel.writeInt(-45243);
        parcel.writeInt(0);
        // The length int sits 4 bytes before objectStart. It is patched there at the end.
        int objectStart = parcel.dataPosition();
        int i2 = this.versionCode;
        // Field 1, four bytes long.
        parcel.writeInt(262145);
        parcel.writeInt(i2);
        // Field 2, four bytes long.
        parcel.writeInt(262146);
        parcel.writeInt(this.resultCode);
        Bundle bundle = this.extras;
        // A null bundle is left out entirely, so the reader keeps its null default.
        if (bundle != null) {
            // Field 3 with a variable length that is patched after the bundle.
            parcel.writeInt(-65533);
            parcel.writeInt(0);
            int bundleStart = parcel.dataPosition();
            parcel.writeBundle(bundle);
            int bundleEnd = parcel.dataPosition();
            // Example: a bundle written from 100 to 164 puts the length 64 at position 96.
            parcel.setDataPosition(bundleStart - 4);
            parcel.writeInt(bundleEnd - bundleStart);
            // Moving back to the end lets later writes append after this object instead of
            // overwriting it.
            parcel.setDataPosition(bundleEnd);
        }
        int objectEnd = parcel.dataPosition();
        parcel.setDataPosition(objectStart - 4);
        parcel.writeInt(objectEnd - objectStart);
        parcel.setDataPosition(objectEnd);
    }
}
