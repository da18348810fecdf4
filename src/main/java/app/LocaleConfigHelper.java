/*
 * Reads a Configuration's locales as a LocaleListCompat across platform versions. It uses the full
 * list from API 24 on and the single locale field before that.
 */
package app;

import androidx.core.os.LocaleListCompat;
import android.content.res.Configuration;
import android.os.Build;
import android.os.LocaleList;

public final class LocaleConfigHelper {
   public static LocaleListCompat fromConfiguration(Configuration configuration) {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
         return LocaleListCompat.wrap(LocaleConfigHelper.Api24Locales.getLocaleList(configuration));
      } else {
         return LocaleListCompat.create(configuration.locale);
      }
   }

   /**
    * Keeps calls that exist only from API 24 apart; callers must check the version first.
    */
   static class Api24Locales {
      static LocaleList getLocaleList(Configuration configuration) {
         return configuration.getLocales();
      }

      static void setLocaleList(Configuration configuration, LocaleListCompat locales) {
         configuration.setLocales((LocaleList)locales.unwrap());
      }
   }
}
