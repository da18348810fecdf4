/*
 * Carries a record's string lists, swipe filters, a distance value, a label, items and observers
 * across an Android Parcel. writeToParcel writes the fields in a fixed order, and the Parcel
 * constructor, reached through CREATOR, reads them back in exactly that order. Adding or moving a
 * field therefore means changing both in step.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

final class RecordParcel implements Parcelable {
    public static final Creator<RecordParcel> CREATOR = new Creator() {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            return new RecordParcel(parcel);
        }

        @Override
        public final Object[] newArray(int i) {
            return new RecordParcel[i];
        }
    };
    String label;
    ArrayList<ItemState> items;
    ArrayList<String> names;
    ArrayList<String> addedNames;
    ArrayList<ObserverRegistry.Observer> observers;
    SwipeFilter[] swipeFilters;
    ArrayList<String> tags;
    int varianceSwipeDistance;

    public RecordParcel(Parcel parcel) {
        // These defaults are overwritten by the parcel reads below; they only matter in the
        // no-argument constructor.
        this.label = null;
        this.tags = new ArrayList<>();
        this.items = new ArrayList<>();
        this.names = parcel.createStringArrayList();
        this.addedNames = parcel.createStringArrayList();
        this.swipeFilters = (SwipeFilter[]) parcel.createTypedArray(SwipeFilter.CREATOR);
        this.varianceSwipeDistance = parcel.readInt();
        this.label = parcel.readString();
        this.tags = parcel.createStringArrayList();
        this.items = parcel.createTypedArrayList(ItemState.CREATOR);
        this.observers = parcel.createTypedArrayList(ObserverRegistry.Observer.CREATOR);
    }

    /**
     * A new record starts with no label and empty tag and item lists, while names, addedNames,
     * swipeFilters and observers stay null until set.
     */
    public RecordParcel() {
        this.label = null;
        this.tags = new ArrayList<>();
        this.items = new ArrayList<>();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeStringList(this.names);
        parcel.writeStringList(this.addedNames);
        parcel.writeTypedArray(this.swipeFilters, i);
        parcel.writeInt(this.varianceSwipeDistance);
        parcel.writeString(this.label);
        parcel.writeStringList(this.tags);
        parcel.writeTypedList(this.items);
        parcel.writeTypedList(this.observers);
    }

    @Override
    public final int describeContents() {
        // Zero says the parcel carries no file descriptors.
        return 0;
    }
}
