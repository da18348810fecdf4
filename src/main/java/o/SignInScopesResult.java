/*
 * Parcelable result holding a list of scope strings and a token. Its status depends only on
 * whether the token is set. It is written as field 1 (the list) and field 2 (the token) inside an
 * object header.
 */
package o;

import app.ParcelFieldWriter;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

import java.util.List;

public final class SignInScopesResult
extends ParcelableBase
implements HasStatus {
    /**
     * The creator is a PairCreator instance.
     */
    public static final Parcelable.Creator<SignInScopesResult> CREATOR = new PairCreator();
    private final List scopes;
    private final String token;

    @Override
    public final Status getStatus() {
        // A non-null token gives RESULT_SUCCESS and a null token gives RESULT_CANCELED, whatever
        // the scopes list holds.
        if (this.token != null) {
            return Status.RESULT_SUCCESS;
        }
        return Status.RESULT_CANCELED;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int n) {
        List list = this.scopes;
        // The flags parameter n is overwritten with the header position, so the incoming flags are
        // not used after this line.
        n = ParcelFieldWriter.beginObjectHeader(parcel);
        ParcelFieldWriter.writeStringList(parcel, 1, list, false);
        ParcelFieldWriter.writeString(parcel, 2, this.token, false);
        ParcelFieldWriter.finishObjectHeader(parcel, n);
    }

    /**
     * The list is stored as passed, with no null check.
     */
    public SignInScopesResult(List list, String string2) {
        this.scopes = list;
        this.token = string2;
    }
}
