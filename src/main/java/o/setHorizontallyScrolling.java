package o;

import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.LocationResult;

import java.util.List;

public final class setHorizontallyScrolling implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = convertInputStreamToString.readObjectEnd(parcel);
        // Default list, kept when field 1 is missing from the parcel.
        List list = LocationResult.dispatchDisplayHint;
        while (parcel.dataPosition() < end) {
            int header = convertInputStreamToString.readFieldHeader(parcel);
            // Only field id 1 holds the location list. Other ids are skipped rather than rejected,
            // and a repeated id 1 overwrites the earlier list.
            if (convertInputStreamToString.getObbDir(header) != 1) {
                convertInputStreamToString.skipField(parcel, header);
            } else {
                list = convertInputStreamToString.readTypedList(parcel, header, Location.CREATOR);
            }
        }
        convertInputStreamToString.checkAtEnd(parcel, end);
        return new LocationResult(list);
    }

    @Override
    public final Object[] newArray(int i) {
        return new LocationResult[i];
    }
}
