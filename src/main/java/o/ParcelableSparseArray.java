/*
 * A SparseArray of Parcelables that can cross a Parcel. It is written as a count, then the keys,
 * then the values, and the constructor reads them back in that same order. The creator supports an
 * explicit class loader for the value types.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

public final class ParcelableSparseArray extends SparseArray<Parcelable> implements Parcelable {
    public static final Parcelable.Creator<ParcelableSparseArray> CREATOR = new ClassLoaderCreator() {
        public final Object createFromParcel(Parcel parcel) {
            // Without a supplied loader, null is passed on to readParcelableArray.
            return new ParcelableSparseArray(parcel, null);
        }

        public final Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
            return new ParcelableSparseArray(parcel, classLoader);
        }

        public final Object[] newArray(int size) {
            return new ParcelableSparseArray[size];
        }
    };

    public final int describeContents() {
        return 0;
    }

    public ParcelableSparseArray() {
    }

    public ParcelableSparseArray(Parcel parcel, ClassLoader classLoader) {
        int count = parcel.readInt();
        // readIntArray fills an array that already exists, so the array is sized from the count
        // written just before it.
        int[] keys = new int[count];
        parcel.readIntArray(keys);
        Parcelable[] values = parcel.readParcelableArray(classLoader);
        // Keys come back in the ascending order keyAt produced, so each put appends instead of
        // inserting in the middle.
        for (int i = 0; i < count; i++) {
            put(keys[i], values[i]);
        }
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        int size = size();
        int[] keys = new int[size];
        Parcelable[] values = new Parcelable[size];
        // keyAt and valueAt walk the entries by index in ascending key order. For keys 3 and 7
        // this gives keys [3, 7] and their values at the same positions.
        for (int index = 0; index < size; index++) {
            keys[index] = keyAt(index);
            values[index] = valueAt(index);
        }
        // The write order here must match the read order in the Parcel constructor, or the keys
        // and values would be misread.
        parcel.writeInt(size);
        parcel.writeIntArray(keys);
        parcel.writeParcelableArray(values, flags);
    }
}
