/*
 * Rebuilds a SignInResponse from a parcel. It walks field headers up to the end position returned
 * by validateObjectHeader and matches ids 1, 2 and 3 against the layout
 * SignInResponse.writeToParcel produces.
 */
package o;

import com.google.android.gms.common.ConnectionResult;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

public final class SignInResponseCreator
implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int n = SafeParcelReader.validateObjectHeader(parcel);
        // Any field absent from the parcel keeps its default here: null for both results and 0 for
        // the version.
        ConnectionResult connectionResult = null;
        EventGDTLogger resolveAccountResponse = null;
        int n2 = 0;
        while (parcel.dataPosition() < n) {
            int n3 = SafeParcelReader.readHeader(parcel);
            int n4 = SafeParcelReader.getFieldId(n3);
            if (n4 != 1) {
                if (n4 != 2) {
                    if (n4 != 3) {
                        // An unknown id is skipped by its header, so extra fields are passed over
                        // and reading goes on.
                        SafeParcelReader.skipUnknownField(parcel, n3);
                        continue;
                    }
                    // If an id appears twice, the later value overwrites the earlier one.
                    resolveAccountResponse = SafeParcelReader.createParcelable(parcel, n3, EventGDTLogger.CREATOR);
                    continue;
                }
                connectionResult = SafeParcelReader.createParcelable(parcel, n3, ConnectionResult.CREATOR);
                continue;
            }
            n2 = SafeParcelReader.readInt(parcel, n3);
        }
        // After the loop, the position is checked against the end found at the start.
        SafeParcelReader.ensureAtEnd(parcel, n);
        return new SignInResponse(n2, connectionResult, resolveAccountResponse);
    }

    @Override
    public final Object[] newArray(int n) {
        // Array factory needed by Parcelable.Creator.
        return new SignInResponse[n];
    }
}
