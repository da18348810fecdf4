package o;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import app.ParcelFieldWriter;

/**
 * A connection result: an error code with the PendingIntent that resolves it and a message,
 * written under the field ids PendingIntentResultCreator reads (1 version, 2 code, 3 intent,
 * 4 message).
 */
public final class PendingIntentResult extends ParcelableBase {
    public static final Parcelable.Creator<PendingIntentResult> CREATOR = new PendingIntentResultCreator();
    final int versionCode;
    final int errorCode;
    final PendingIntent pendingIntent;
    final String message;

    PendingIntentResult(int versionCode, int errorCode, PendingIntent pendingIntent, String message) {
        this.versionCode = versionCode;
        this.errorCode = errorCode;
        this.pendingIntent = pendingIntent;
        this.message = message;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelFieldWriter.beginObjectHeader(parcel);
        ParcelFieldWriter.writeInt(parcel, 1, this.versionCode);
        ParcelFieldWriter.writeInt(parcel, 2, this.errorCode);
        ParcelFieldWriter.writeParcelable(parcel, 3, this.pendingIntent, flags, false);
        ParcelFieldWriter.writeString(parcel, 4, this.message, false);
        ParcelFieldWriter.finishObjectHeader(parcel, header);
    }
}
