package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.SignInAccount;

/**
 * Rebuilds a SignInAccount from a parcel; fields 4 and 8 are strings, field 7 is the account.
 */
public final class SignInAccountCreator implements Parcelable.Creator {
    @Override 
    public final Object createFromParcel(Parcel parcel) {
        // This value is the end position of the object. The loop reads fields until the parcel
        // reaches it.
        int validateObjectHeader = ParcelReader.readSize(parcel);
        // Absent string fields stay "" rather than null. An absent account stays null.
        String str = "";
        GoogleSignInAccount googleSignInAccount = null;
        String str2 = str;
        while (parcel.dataPosition() < validateObjectHeader) {
            int fieldHeader = ParcelReader.readFieldHeader(parcel);
            int fieldType = ParcelReader.getFieldType(fieldHeader);
            if (fieldType != 4) {
                if (fieldType != 7) {
                    if (fieldType != 8) {
                        // Unknown field numbers are skipped, not rejected.
                        ParcelReader.skipUnknownField(parcel, fieldHeader);
                    } else {
                        str2 = ParcelReader.readString(parcel, fieldHeader);
                    }
                } else {
                    googleSignInAccount = ParcelReader.readParcelable(parcel, fieldHeader, GoogleSignInAccount.CREATOR);
                }
            } else {
                str = ParcelReader.readString(parcel, fieldHeader);
            }
        }
        ParcelReader.finishObject(parcel, validateObjectHeader);
        return new SignInAccount(str, googleSignInAccount, str2);
    }

    @Override 
    public final Object[] newArray(int i) {
        return new SignInAccount[i];
    }
}
