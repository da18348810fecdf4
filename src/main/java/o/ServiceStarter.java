/*
 * Version-gated helpers that obtain the KeyguardManager and ask whether the keyguard or the device
 * is secured.
 */
package o;

import android.app.KeyguardManager;
import android.content.Context;
import android.os.Build;

final class ServiceStarter {
   static KeyguardManager getKeyguardManager(Context context) {
      if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
         return ServiceStarter.KeyguardApi23.getKeyguardService(context);
      } else {
         Object service = context.getSystemService("keyguard");
         // Below API 23 the untyped lookup is type-checked, so an unexpected or absent service
         // yields null instead of a ClassCastException.
         return service instanceof KeyguardManager?(KeyguardManager)service:null;
      }
   }

   static class KeyguardApi16 {
      static boolean isKeyguardSecure(KeyguardManager manager) {
         return manager.isKeyguardSecure();
      }
   }

   static class KeyguardApi23 {
      static KeyguardManager getKeyguardService(Context context) {
         return context.getSystemService(KeyguardManager.class);
      }

      static boolean isDeviceKeyguardSecure(KeyguardManager manager) {
         return manager.isDeviceSecure();
      }
   }
}
