/*
 * Rebuilds PlaybackStatus objects from a Parcel in SafeParcel format. createFromParcel reads the
 * object header to learn where this object's data ends. It then reads field headers until that
 * point, dispatching on field id into local defaults and skipping unknown ids, and checks the end
 * position before constructing the result.
 */
package o;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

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
    // The returned value is the parcel offset where this object's data ends, and the loop stops
    // there.
    int dReserved = SafeParcelReader.validateObjectHeader(parcel);
    int numSpots = 0;
    int numSpotsTaken = 0;
    double _volume = 0.0D;
    boolean _isVirtual = false;
    LaunchInfo _launchId = null;
    VisualizerInfo _effectVisualizer = null;
    // Fields absent from the parcel keep these defaults: 0, 0.0, false or null.
    while (parcel.dataPosition() < dReserved) {
      int i = SafeParcelReader.readHeader(parcel);
      switch (SafeParcelReader.getFieldId(i)) {
        case 2:
          _volume = SafeParcelReader.readDouble(parcel, i);
          break;
        case 3:
          _isVirtual = SafeParcelReader.readBoolean(parcel, i);
          break;
        case 4:
          numSpots = SafeParcelReader.readInt(parcel, i);
          break;
        case 5:
          _launchId = SafeParcelReader.createParcelable(parcel, i, LaunchInfo.CREATOR);
          break;
        case 6:
          numSpotsTaken = SafeParcelReader.readInt(parcel, i);
          break;
        case 7:
          _effectVisualizer = SafeParcelReader.createParcelable(parcel, i, VisualizerInfo.CREATOR);
          break;
        default:
          // Skipping unrecognised ids lets parcels that carry extra fields still be read.
          SafeParcelReader.skipUnknownField(parcel, i);
          break;
      }
    }
    // Fails unless the reads stopped exactly at the end offset from the header.
    SafeParcelReader.ensureAtEnd(parcel, dReserved);
    // Argument order differs from field ids: volume (2), virtual flag (3), spots (4), launch info
    // (5), spots taken (6), visualizer (7).
    return new PlaybackStatus(_volume, _isVirtual, numSpots, _launchId, numSpotsTaken, _effectVisualizer);
  }
}
