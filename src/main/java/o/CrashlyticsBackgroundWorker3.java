/*
 * Static bridges that write a MediaMetadata, passed as Object, into a Parcel and rebuild one from
 * a Parcel with its CREATOR.
 */
package o;

import android.media.MediaMetadata;
import android.os.Parcel;

public class CrashlyticsBackgroundWorker3 {
   public static void writeMediaMetadata(Object metadata, Parcel parcel, int flags) {
      ((MediaMetadata)metadata).writeToParcel(parcel, flags);
   }

   public static Object readMediaMetadata(Parcel parcel) {
      return MediaMetadata.CREATOR.createFromParcel(parcel);
   }
}
