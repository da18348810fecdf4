/*
 * Rebuilds a ClientInfo from a safe parcel, matching field ids 2 to 6 to the two texts, the
 * binder, the notification options and the flag, the same ids ClientInfo writes.
 */
package o;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ClientInfoCreator implements Parcelable.Creator {
   @Override
   public final Object[] newArray(int size) {
      return new ClientInfo[size];
   }

   @Override
   public final Object createFromParcel(Parcel parcel) {
      // These defaults stand for fields absent from the parcel: null for objects and false for the
      // flag.
      boolean flag = false;
      int end = SafeParcelReader.validateObjectHeader(parcel);
      IBinder binder = null;
      String secondText = null;
      app.CastNotificationOptions options = null;
      String firstText = null;

      // Fields can come in any order; each header's id chooses the reader, and an unknown id is
      // skipped by the size in its header so extra fields do not break reading.
      while(parcel.dataPosition() < end) {
         int header = SafeParcelReader.readHeader(parcel);
         int fieldId = SafeParcelReader.getFieldId(header);
         if (fieldId != 2) {
            if (fieldId != 3) {
               if (fieldId != 4) {
                  if (fieldId != 5) {
                     if (fieldId != 6) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                     } else {
                        flag = SafeParcelReader.readBoolean(parcel, header);
                     }
                  } else {
                     options = SafeParcelReader.createParcelable(parcel, header, app.CastNotificationOptions.CREATOR);
                  }
               } else {
                  binder = SafeParcelReader.readIBinder(parcel, header);
               }
            } else {
               secondText = SafeParcelReader.createString(parcel, header);
            }
         } else {
            firstText = SafeParcelReader.createString(parcel, header);
         }
      }

      // Throws when reading did not stop exactly at the end that the object header gave.
      SafeParcelReader.ensureAtEnd(parcel, end);
      return new ClientInfo(firstText, secondText, binder, options, flag);
   }
}
