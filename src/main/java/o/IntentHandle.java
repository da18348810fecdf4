package o;

import app.ParcelFieldWriter;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable holding two ints and an intent, read back by HandleCreator.
 */
public final class IntentHandle extends ParcelableBase {
    public static final Parcelable.Creator<IntentHandle> CREATOR = new HandleCreator();

    final int firstInt;
    final int secondInt;
    final Intent intent;

    IntentHandle(int firstInt, int secondInt, Intent intent) {
        this.firstInt = firstInt;
        this.secondInt = secondInt;
        this.intent = intent;
    }

    /**
     * Writes each field under the id that HandleCreator reads it from.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelFieldWriter.beginObjectHeader(parcel);
        ParcelFieldWriter.writeInt(parcel, 1, firstInt);
        ParcelFieldWriter.writeInt(parcel, 2, secondInt);
        ParcelFieldWriter.writeParcelable(parcel, 3, intent, flags, false);
        ParcelFieldWriter.finishObjectHeader(parcel, header);
    }
}
