/*
 * Parcelable holding a string list and a ParcelableItem list, written as a string list and then a
 * typed list.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class ParcelableItemList implements Parcelable {

    final List<String> names;

    final List<ParcelableItem> items;

    /**
     * Reads in the same order writeToParcel writes; reversing either order would misread the
     * parcel.
     */
    ParcelableItemList(Parcel parcel) {
        this.names = parcel.createStringArrayList();
        this.items = parcel.createTypedArrayList(ParcelableItem.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(this.names);
        dest.writeTypedList(this.items);
    }

    /**
     * Rebuilds instances from a parcel; newArray returns a null-filled array of the requested
     * size.
     */
    public static final Parcelable.Creator<ParcelableItemList> CREATOR = new Parcelable.Creator() {
        public final Object createFromParcel(Parcel in) {
            return new ParcelableItemList(in);
        }

        public final Object[] newArray(int size) {
            return new ParcelableItemList[size];
        }
    };
}
