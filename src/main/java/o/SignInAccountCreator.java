/*
 * Rebuilds a SignInAccount from a safe-parcel stream by walking tagged fields up to the object's
 * end position. Field 4 fills the first string and field 8 the second. Field 7 is a nested
 * GoogleSignInAccount, parsed with that class's own CREATOR.
 */
package o;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.SignInAccount;

public final class SignInAccountCreator implements Parcelable.Creator {
    @Override 
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        // Both strings default to empty rather than null when their fields are absent, while the
        // account stays null.
        String str = "";
        GoogleSignInAccount googleSignInAccount = null;
        String str2 = str;
        while (parcel.dataPosition() < validateObjectHeader) {
            int fieldHeader = SafeParcelReader.readHeader(parcel);
            int fieldType = SafeParcelReader.getFieldId(fieldHeader);
            if (fieldType != 4) {
                if (fieldType != 7) {
                    if (fieldType != 8) {
                        // Skips any other field id by its encoded length, so unknown fields are
                        // tolerated.
                        SafeParcelReader.skipUnknownField(parcel, fieldHeader);
                    } else {
                        str2 = SafeParcelReader.createString(parcel, fieldHeader);
                    }
                } else {
                    googleSignInAccount = SafeParcelReader.createParcelable(parcel, fieldHeader, GoogleSignInAccount.CREATOR);
                }
            } else {
                str = SafeParcelReader.createString(parcel, fieldHeader);
            }
        }
        // Fails if the cursor is not exactly at the end position from the header.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new SignInAccount(str, googleSignInAccount, str2);
    }

    @Override 
    public final Object[] newArray(int i) {
        return new SignInAccount[i];
    }
}
