package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class SignInResponseCreator
implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The header gives the end position, and the loop reads fields until it gets there.
        int n = ParcelFieldReader.readHeader(parcel);
        ConnectionStatus connectionResult = null;
        ResolveAccountReply resolveAccountResponse = null;
        // A missing field 1 leaves version 0. Missing fields 2 or 3 leave null. A repeated id
        // keeps the last value.
        int n2 = 0;
        while (parcel.dataPosition() < n) {
            int n3 = ParcelFieldReader.readFieldHeader(parcel);
            int n4 = ParcelFieldReader.getFieldId(n3);
            if (n4 != 1) {
                if (n4 != 2) {
                    if (n4 != 3) {
                        // Unknown ids are skipped, so extra fields from a newer sender still
                        // parse.
                        ParcelFieldReader.skipUnknownField(parcel, n3);
                        continue;
                    }
                    resolveAccountResponse = ParcelFieldReader.readParcelable(parcel, n3, ResolveAccountReply.CREATOR);
                    continue;
                }
                connectionResult = ParcelFieldReader.readParcelable(parcel, n3, ConnectionStatus.CREATOR);
                continue;
            }
            n2 = ParcelFieldReader.readInt(parcel, n3);
        }
        ParcelFieldReader.finishHeader(parcel, n);
        return new SignInResponse(n2, connectionResult, resolveAccountResponse);
    }

    @Override
    public final Object[] newArray(int n) {
        return new SignInResponse[n];
    }
}
