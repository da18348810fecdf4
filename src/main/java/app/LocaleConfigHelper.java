package app;

import android.content.res.Configuration;
import android.os.Build;
import android.os.LocaleList;

public final class LocaleConfigHelper {
   /**
    * API 24 and up read the full locale list; older versions expose only the single
    * configuration.locale.
    */
   public static LocaleListWrapper fromConfiguration(Configuration configuration) {
      if (Build.VERSION.SDK_INT >= 24) {
         return LocaleListWrapper.wrap(LocaleConfigHelper.Api24Locales.getLocaleList(configuration));
      } else {
         return LocaleListWrapper.fromLocales(configuration.locale);
      }
   }

   /**
    * Calls needing API 24; getLocaleList is reached only behind the SDK check above.
    */
   static class Api24Locales {
      static LocaleList getLocaleList(Configuration configuration) {
         return configuration.getLocales();
      }

      static void setLocaleList(Configuration configuration, LocaleListWrapper locales) {
         configuration.setLocales((LocaleList)locales.unwrap());
      }
   }
}
