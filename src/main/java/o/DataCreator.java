package o;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An implementation of {@link Parcelable.Creator} for {@link PlaybackStatus}.
 */
public final class DataCreator implements Parcelable.Creator {
  @Override
  public final Object[] newArray(int i) {
    return new PlaybackStatus[i];
  }

  @Override
  public final Object createFromParcel(Parcel parcel) {
    // The returned value is the object's end position, and fields are read until the parcel
    // reaches it.
    int dReserved = ParcelReader.readObjectHeader(parcel);
    int numSpots = 0;
    int numSpotsTaken = 0;
    double _volume = 0.0D;
    boolean _isVirtual = false;
    LaunchInfo _launchId = null;
    VisualizerInfo _effectVisualizer = null;
    while (parcel.dataPosition() < dReserved) {
      int i = ParcelReader.readHeader(parcel);
      // Unknown field ids are skipped, so extra fields do not break reading. Absent fields keep
      // the defaults declared above.
      switch (ParcelReader.getFieldId(i)) {
        case 2:
          _volume = ParcelReader.readDouble(parcel, i);
          break;
        case 3:
          _isVirtual = ParcelReader.readBoolean(parcel, i);
          break;
        case 4:
          numSpots = ParcelReader.readInt(parcel, i);
          break;
        case 5:
          _launchId = ParcelReader.readParcelable(parcel, i, LaunchInfo.CREATOR);
          break;
        case 6:
          numSpotsTaken = ParcelReader.readInt(parcel, i);
          break;
        case 7:
          _effectVisualizer = ParcelReader.readParcelable(parcel, i, VisualizerInfo.CREATOR);
          break;
        default:
          ParcelReader.skipField(parcel, i);
          break;
      }
    }
    // This checks the parcel position against the object's end after all fields are read.
    ParcelReader.ensureAtEnd(parcel, dReserved);
    return new PlaybackStatus(_volume, _isVirtual, numSpots, _launchId, numSpotsTaken, _effectVisualizer);
  }
}
