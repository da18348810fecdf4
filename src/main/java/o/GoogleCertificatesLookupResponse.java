/*
 * A parcelable record holding a flag, an optional label and two index values. The constructor
 * passes each index through a mapping method and subtracts one before storing it. Each getter
 * passes the stored value through the same mapping method. writeToParcel writes the stored fields
 * directly, not the getter results.
 */
package o;

import app.ParcelFieldWriter;

import android.os.Parcel;
import android.os.Parcelable;

import javax.annotation.Nullable;

public final class GoogleCertificatesLookupResponse extends ParcelableBase {
    public static final Parcelable.Creator<GoogleCertificatesLookupResponse> CREATOR = new findViewById();
    private final boolean flag;
    @Nullable
    private final String label;
    private final int firstIndex;
    private final int secondIndex;

    GoogleCertificatesLookupResponse(boolean flag, String label, int firstIndex, int secondIndex) {
        this.flag = flag;
        this.label = label;
        // The stored value is the mapping's result minus one; the getter does not add the one
        // back.
        this.firstIndex = PoolableExecutors1.setSplashScreenMessageColor(firstIndex) - 1;
        this.secondIndex = setMandatoryBiometricEnabled.getObbDir(secondIndex) - 1;
    }

    public final boolean isFlag() {
        return flag;
    }

    @Nullable
    public final String getLabel() {
        return label;
    }

    public final int getFirstIndex() {
        return PoolableExecutors1.setSplashScreenMessageColor(firstIndex);
    }

    public final int getSecondIndex() {
        return setMandatoryBiometricEnabled.getObbDir(secondIndex);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The value returned here must be handed to finishObjectHeader after all fields are
        // written.
        int header = ParcelFieldWriter.beginObjectHeader(parcel);
        ParcelFieldWriter.writeBoolean(parcel, 1, flag);
        // The label may be null. The field ids 1 to 4 here are the ones the CREATOR reads back.
        ParcelFieldWriter.writeString(parcel, 2, label, false);
        // The stored, already-adjusted indices go into the parcel, not the getter values.
        ParcelFieldWriter.writeInt(parcel, 3, firstIndex);
        ParcelFieldWriter.writeInt(parcel, 4, secondIndex);
        ParcelFieldWriter.finishObjectHeader(parcel, header);
    }
}
