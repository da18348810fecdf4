/*
 * Parcelable sign-in response that holds a version code, a ConnectionResult and an EventGDTLogger
 * value. writeToParcel emits them as fields 1 to 3 inside an object header. SignInResponseCreator
 * reads those same ids back, and SignInCallbacksStub decodes this type for transaction code 8.
 */
package o;

import com.google.android.gms.common.ConnectionResult;

import app.ParcelFieldWriter;

import android.os.Parcel;
import android.os.Parcelable;

public final class SignInResponse
extends ParcelableBase {
    public static final Parcelable.Creator<SignInResponse> CREATOR = new SignInResponseCreator();
    final int versionCode;
    private final ConnectionResult connectionResult;
    private final EventGDTLogger resolveAccountResponse;

    SignInResponse(int n, ConnectionResult connectionResult, EventGDTLogger resolveAccountResponse) {
        this.versionCode = n;
        this.connectionResult = connectionResult;
        this.resolveAccountResponse = resolveAccountResponse;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int n) {
        // The returned header position is handed to finishObjectHeader to close the block. Field
        // ids here must stay in step with SignInResponseCreator.
        int header = ParcelFieldWriter.beginObjectHeader(parcel);
        ParcelFieldWriter.writeInt(parcel, 1, this.versionCode);
        ParcelFieldWriter.writeParcelable(parcel, 2, this.connectionResult, n, false);
        ParcelFieldWriter.writeParcelable(parcel, 3, this.resolveAccountResponse, n, false);
        ParcelFieldWriter.finishObjectHeader(parcel, header);
    }

    public final EventGDTLogger getResolveAccountResponse() {
        return this.resolveAccountResponse;
    }

    public final ConnectionResult getConnectionResult() {
        return this.connectionResult;
    }
}
