/*
 * Parcelable holder for an extras bundle, an item array, an integer code and a credential.
 * writeToParcel writes it as an object of tagged fields through ParcelFieldWriter, and
 * SignInHubActivityCreator is the registered CREATOR.
 */
package o;

import app.ParcelFieldWriter;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class SignInHubActivity extends ParcelableBase {
    public static final Parcelable.Creator<SignInHubActivity> CREATOR = new SignInHubActivityCreator();
    Bundle extras;
    int code;
    Credential credential;
    Item[] items;

    public SignInHubActivity(){}

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Fields are written with ids 1 to 4 between beginObjectHeader and finishObjectHeader; the
        // reading side has to use the same ids.
        int beginObjectHeader = ParcelFieldWriter.beginObjectHeader(parcel);
        ParcelFieldWriter.writeBundle(parcel, 1, this.extras, false);
        ParcelFieldWriter.writeParcelableArray(parcel, 2, this.items, i, false);
        ParcelFieldWriter.writeInt(parcel, 3, this.code);
        ParcelFieldWriter.writeParcelable(parcel, 4, this.credential, i, false);
        ParcelFieldWriter.finishObjectHeader(parcel, beginObjectHeader);
    }

    SignInHubActivity(Bundle bundle, Item[] itemArr, int i, Credential credential) {
        this.extras = bundle;
        this.items = itemArr;
        this.code = i;
        this.credential = credential;
    }
}
