package o;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import app.ParcelFieldWriter;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * The answer to resolving the signed-in account: the account result, the accessor that hands out
 * the account, and whether it is saved as default or came from cross-client auth. Field ids 1 to 5
 * are written and read in that order.
 */
public final class ResolveAccountReply extends ParcelableBase {
    public static final Parcelable.Creator<ResolveAccountReply> CREATOR = new Parcelable.Creator<ResolveAccountReply>() {
        @Override
        public ResolveAccountReply createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            int versionCode = 0;
            IBinder accessor = null;
            ConnectionResult accountResult = null;
            boolean saveDefaultAccount = false;
            boolean fromCrossClientAuth = false;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                switch (SafeParcelReader.getFieldId(header)) {
                    case 1:
                        versionCode = SafeParcelReader.readInt(parcel, header);
                        break;
                    case 2:
                        accessor = SafeParcelReader.readIBinder(parcel, header);
                        break;
                    case 3:
                        accountResult = SafeParcelReader.createParcelable(parcel, header, ConnectionResult.CREATOR);
                        break;
                    case 4:
                        saveDefaultAccount = SafeParcelReader.readBoolean(parcel, header);
                        break;
                    case 5:
                        fromCrossClientAuth = SafeParcelReader.readBoolean(parcel, header);
                        break;
                    default:
                        SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new ResolveAccountReply(versionCode, accessor, accountResult, saveDefaultAccount, fromCrossClientAuth);
        }

        @Override
        public ResolveAccountReply[] newArray(int size) {
            return new ResolveAccountReply[size];
        }
    };

    final int versionCode;
    final IBinder accessor;
    private final ConnectionResult accountResult;
    private final boolean saveDefaultAccount;
    private final boolean fromCrossClientAuth;

    ResolveAccountReply(int versionCode, IBinder accessor, ConnectionResult accountResult, boolean saveDefaultAccount, boolean fromCrossClientAuth) {
        this.versionCode = versionCode;
        this.accessor = accessor;
        this.accountResult = accountResult;
        this.saveDefaultAccount = saveDefaultAccount;
        this.fromCrossClientAuth = fromCrossClientAuth;
    }

    public final ConnectionResult getAccountResult() {
        return accountResult;
    }

    /**
     * The accessor behind the binder, or null when none was sent.
     */
    public final AccountAccessor getAccessor() {
        return accessor == null ? null : AccountAccessor.Stub.asInterface(accessor);
    }

    public final boolean isSaveDefaultAccount() {
        return saveDefaultAccount;
    }

    public final boolean isFromCrossClientAuth() {
        return fromCrossClientAuth;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelFieldWriter.beginObjectHeader(parcel);
        ParcelFieldWriter.writeInt(parcel, 1, versionCode);
        ParcelFieldWriter.writeStrongBinder(parcel, 2, accessor, false);
        ParcelFieldWriter.writeParcelable(parcel, 3, accountResult, flags, false);
        ParcelFieldWriter.writeBoolean(parcel, 4, saveDefaultAccount);
        ParcelFieldWriter.writeBoolean(parcel, 5, fromCrossClientAuth);
        ParcelFieldWriter.finishObjectHeader(parcel, header);
    }
}
