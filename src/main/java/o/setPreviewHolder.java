/*
 * Static helpers for reading the google_app_id string resource, copying an object through Java
 * serialization, and looking up a value in parallel key and value arrays.
 */
package o;

import app.NullChecks;

import android.content.Context;
import android.text.TextUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public final class setPreviewHolder {
   public static String getGoogleAppId(Context context, String value, String explicitAppId) {
      NullChecks.requireNonNull(context);
      // The value argument is discarded. explicitAppId is passed to the resource lookup, or the
      // context's resource package when explicitAppId is null or empty.
      value = explicitAppId;
      if (TextUtils.isEmpty(explicitAppId)) {
         value = ResourceUtils.getResourcePackage(context);
      }

      return ResourceUtils.getStringResourceByName("google_app_id", context.getResources(), value);
   }

   // Copies the object by serializing and deserializing it; returns null on I/O or class errors
   public static Object deepCopy(Object source) {
      // A null source returns null. So does an object that fails to serialize, such as one holding
      // a non-Serializable field, since that raises an IOException.
      if (source != null) {
         ObjectOutputStream objectOut = null;
         ObjectInputStream objectIn = null;
         try {
            Object copy;
            try {
               ByteArrayOutputStream bytesOut = new ByteArrayOutputStream();
               objectOut = new ObjectOutputStream(bytesOut);
               objectOut.writeObject(source);
               objectOut.flush();
               objectIn = new ObjectInputStream(new ByteArrayInputStream(bytesOut.toByteArray()));
               copy = objectIn.readObject();
            } catch (Throwable e) {
               if (objectOut != null) {
                  objectOut.close();
               }

               if (objectIn != null) {
                  objectIn.close();
               }

               throw e;
            }

            objectOut.close();
            objectIn.close();
            return copy;
         } catch (IOException | ClassNotFoundException e) {
            return null;
         }
      }

      return null;
   }

   public static String lookup(String key, String[] keys, String[] values) {
      NullChecks.requireNonNull(keys);
      NullChecks.requireNonNull(values);
      // Only the shorter array's length is scanned, and the first match wins: with keys {"a","b"}
      // and values {"1"}, looking up "b" returns null. A null key matches a null entry.
      int count = Math.min(keys.length, values.length);

      for(int i = 0; i < count; ++i) {
         String candidate = keys[i];
         if (key == null && candidate == null) {
            return values[i];
         }

         if (key != null && key.equals(candidate)) {
            return values[i];
         }
      }

      return null;
   }
}
