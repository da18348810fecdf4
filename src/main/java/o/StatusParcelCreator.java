/*
 * Rebuilds a StatusParcel from a Parcel in safe-parcel format. It reads the object header to find
 * where the object ends, then reads each field header in turn. Field 1 is read as an int, field 2
 * as a nested StatusPayload, and any other id is skipped. A field missing from the parcel keeps
 * its default: 0 for the int and null for the payload.
 */
package o;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

public final class StatusParcelCreator implements Parcelable.Creator
{
  @Override
  public final Object createFromParcel(Parcel parcel)
  {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    StatusPayload addParam = null;
    int par = 0;

    // The fields may appear in any order. If an id appears more than once, the last value read
    // wins.
    while (parcel.dataPosition() < end) {
      int header = SafeParcelReader.readHeader(parcel);
      int fieldId = SafeParcelReader.getFieldId(header);
      if (fieldId != 1) {
        if (fieldId != 2) {
          SafeParcelReader.skipUnknownField(parcel, header);
        } else {
          addParam = SafeParcelReader.createParcelable(parcel, header, StatusPayload.CREATOR);
        }
      } else {
        par = SafeParcelReader.readInt(parcel, header);
      }
    }
    // Checks that reading stopped exactly at the object's end before the result is built.
    SafeParcelReader.ensureAtEnd(parcel, end);
    return new StatusParcel(par, addParam);
  }

  @Override
  public final Object[] newArray(int size)
  {
    // Returns an array of the requested size with every slot null.
    return new StatusParcel[size];
  }
}
