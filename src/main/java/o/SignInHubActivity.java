package o;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class SignInHubActivity extends AbstractParcelable {
    public static final Parcelable.Creator<SignInHubActivity> CREATOR = new SignInHubActivityCreator();
    Bundle extras;
    int code;
    Credential credential;
    Item[] items;

    public SignInHubActivity(){}

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Field ids 1 to 4 and their types must match what CREATOR reads; changing either breaks
        // the format. Every write must sit between beginObjectHeader and finishObjectHeader.
        int beginObjectHeader = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeBundle(parcel, 1, this.extras, false);
        ParcelWriter.writeParcelableArray(parcel, 2, this.items, i, false);
        ParcelWriter.writeInt(parcel, 3, this.code);
        ParcelWriter.writeParcelable(parcel, 4, this.credential, i, false);
        ParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }

    SignInHubActivity(Bundle bundle, Item[] itemArr, int i, Credential credential) {
        this.extras = bundle;
        this.items = itemArr;
        this.code = i;
        this.credential = credential;
    }
}
