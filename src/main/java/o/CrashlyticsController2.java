/*
 * Subclass of setTitleOptional that takes the nested "data" bundle out of each received bundle and
 * passes it on; its boolean hook returns false.
 */
package o;

import android.os.Bundle;

final class CrashlyticsController2 extends setTitleOptional {
   CrashlyticsController2(int code, int flags, Bundle bundle) {
      super(code, flags, bundle);
   }

   @Override
   final void onBundleReceived(Bundle bundle) {
      bundle = bundle.getBundle("data");
      // A missing "data" entry is replaced by an empty Bundle, so the next step never receives
      // null.
      if (bundle == null) {
         bundle = Bundle.EMPTY;
      }

      this.setSplashScreenMessageColor(bundle);
   }

   @Override
   final boolean setSplashScreenMessageColor() {
      return false;
   }
}
