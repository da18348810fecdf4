/*
 * Rebuilds a LocationRequest from a SafeParcel-encoded Parcel. Each field starts at a default,
 * then the loop reads headers up to the object's end position and overwrites the field whose id
 * matches. Unknown ids are skipped, so payloads with extra fields still decode. After the loop,
 * ensureAtEnd checks that reading stopped exactly at the recorded end.
 */
package o;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.WorkSource;

import com.google.android.gms.location.LocationRequest;

public final class LocationRequestCreator implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel parcel) {
    // validateObjectHeader reads the object header and returns the absolute end position that
    // bounds the loop.
    int end = SafeParcelReader.validateObjectHeader(parcel);
    // Defaults hold for any field absent from the parcel, so a parcel with only field 2 keeps
    // priority 102 and fastestInterval 600000.
    int priority = 102;
    long interval = 3600000L;
    long fastestInterval = 600000L;
    boolean waitForAccurateLocation = false;
    int numUpdates = Integer.MAX_VALUE;
    float smallestDisplacement = 0f;
    long expiration = -1L;
    long smallestDisplacementTime = 0L;
    long maxWaitTime = Long.MAX_VALUE;
    long maxInterval = Long.MAX_VALUE;
    int rationaleCode = 0;
    int clientCode = 0;
    boolean hideFromApps = false;
    // requestData defaults to an empty WorkSource rather than null, while host stays null unless
    // field 17 is present.
    WorkSource requestData = new WorkSource();
    populateExceptionData host = null;
    while (parcel.dataPosition() < end) {
      int header = SafeParcelReader.readHeader(parcel);
      // Ids 4 and 14 have no case and fall to the default skip, like any other unlisted id.
      switch (SafeParcelReader.getFieldId(header)) {
        case 1:
          priority = SafeParcelReader.readInt(parcel, header);
          break;
        case 2:
          interval = SafeParcelReader.readLong(parcel, header);
          break;
        case 3:
          fastestInterval = SafeParcelReader.readLong(parcel, header);
          break;
        case 5:
          maxWaitTime = SafeParcelReader.readLong(parcel, header);
          break;
        case 6:
          numUpdates = SafeParcelReader.readInt(parcel, header);
          break;
        case 7:
          smallestDisplacement = SafeParcelReader.readFloat(parcel, header);
          break;
        case 8:
          smallestDisplacementTime = SafeParcelReader.readLong(parcel, header);
          break;
        case 9:
          waitForAccurateLocation = SafeParcelReader.readBoolean(parcel, header);
          break;
        case 10:
          maxInterval = SafeParcelReader.readLong(parcel, header);
          break;
        case 11:
          expiration = SafeParcelReader.readLong(parcel, header);
          break;
        case 12:
          rationaleCode = SafeParcelReader.readInt(parcel, header);
          break;
        case 13:
          clientCode = SafeParcelReader.readInt(parcel, header);
          break;
        case 15:
          hideFromApps = SafeParcelReader.readBoolean(parcel, header);
          break;
        case 16:
          requestData = SafeParcelReader.createParcelable(parcel, header, WorkSource.CREATOR);
          break;
        case 17:
          host = SafeParcelReader.createParcelable(parcel, header, populateExceptionData.CREATOR);
          break;
        default:
          SafeParcelReader.skipUnknownField(parcel, header);
          break;
      }
    }
    SafeParcelReader.ensureAtEnd(parcel, end);
    // Constructor order differs from field id order: smallestDisplacementTime (id 8) is fourth,
    // and numUpdates comes after maxInterval.
    return new LocationRequest(priority, interval, fastestInterval, smallestDisplacementTime,
        maxWaitTime, maxInterval, numUpdates, smallestDisplacement,
        waitForAccurateLocation, expiration, rationaleCode, clientCode, hideFromApps, requestData,
        host);
  }

  @Override
  public final Object[] newArray(int i) {
    // Returns a typed LocationRequest array of length i.
    return new LocationRequest[i];
  }

}
