package o;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds ClientInfo from a parcel written as tagged fields: each field carries an id, and the
 * fields run up to an end offset.
 */
public final class ClientInfoCreator implements Parcelable.Creator {
   @Override
   public final Object[] newArray(int size) {
      return new ClientInfo[size];
   }

   @Override
   public final Object createFromParcel(Parcel parcel) {
      boolean flag = false;
      // The returned end offset bounds the loop, so fields of a following object are never
      // consumed.
      int end = ParcelReader.validateHeader(parcel);
      IBinder binder = null;
      String secondText = null;
      ParcelOptions options = null;
      String firstText = null;

      while(parcel.dataPosition() < end) {
         int header = ParcelReader.readHeader(parcel);
         int fieldId = ParcelReader.getFieldId(header);
         if (fieldId != 2) {
            if (fieldId != 3) {
               if (fieldId != 4) {
                  if (fieldId != 5) {
                     if (fieldId != 6) {
                        // Unknown ids, including 1, are skipped, so a parcel carrying extra fields
                        // still reads.
                        ParcelReader.skipField(parcel, header);
                     } else {
                        flag = ParcelReader.readBoolean(parcel, header);
                     }
                  } else {
                     options = ParcelReader.readParcelable(parcel, header, ParcelOptions.CREATOR);
                  }
               } else {
                  binder = ParcelReader.readBinder(parcel, header);
               }
            } else {
               secondText = ParcelReader.readString(parcel, header);
            }
         } else {
            firstText = ParcelReader.readString(parcel, header);
         }
      }

      ParcelReader.ensureAtEnd(parcel, end);
      // Fields absent from the parcel stay null, and flag stays false.
      return new ClientInfo(firstText, secondText, binder, options, flag);
   }
}
