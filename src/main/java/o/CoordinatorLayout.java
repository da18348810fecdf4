/*
 * Checks at class load whether the java.sql date types exist. If they do, it publishes two
 * DateType instances that turn a java.util.Date into a java.sql.Date or a Timestamp, plus three
 * adapter factories. If they do not, all five references are null, so callers must test
 * SQL_DATE_AVAILABLE before using any of them.
 */
package o;

import java.sql.Date;
import java.sql.Timestamp;

public final class CoordinatorLayout {
   public static final boolean SQL_DATE_AVAILABLE;
   public static DateTypeAdapter.DateType<? extends java.util.Date> SQL_DATE_TYPE;
   public static DateTypeAdapter.DateType<? extends java.util.Date> SQL_TIMESTAMP_TYPE;
   public static ValueAdapterFactory DATE_FACTORY;
   public static ValueAdapterFactory TIME_FACTORY;
   public static ValueAdapterFactory TIMESTAMP_FACTORY;

   static {
      // The java.sql types are not present on every platform.
      boolean available;
      try {
         // Only java.sql.Date is probed; the presence of Timestamp is not checked on its own.
         Class.forName("java.sql.Date");
         available = true;
      } catch (ClassNotFoundException e) {
         available = false;
      }

      SQL_DATE_AVAILABLE = available;
      if (SQL_DATE_AVAILABLE) {
         // Raw anonymous subclasses; each adapt keeps only the millisecond instant of its input.
         SQL_DATE_TYPE = new DateTypeAdapter.DateType(Date.class) {
            @Override
            public final java.util.Date adapt(java.util.Date date) {
               // For example, an input whose getTime() is 86400000 yields a java.sql.Date at that
               // same instant, as a new object.
               return new Date(date.getTime());
            }
         };
         SQL_TIMESTAMP_TYPE = new DateTypeAdapter.DateType(Timestamp.class) {
            @Override
            public final java.util.Date adapt(java.util.Date date) {
               return new Timestamp(date.getTime());
            }
         };
         DATE_FACTORY = SqlDateTypeAdapter.getDrawableState;
         TIME_FACTORY = app.SqlTimeAdapter.FACTORY;
         TIMESTAMP_FACTORY = TimestampTypeAdapter.FACTORY;
      } else {
         // Explicit nulls keep the fields in a known state on platforms without java.sql.
         SQL_DATE_TYPE = null;
         SQL_TIMESTAMP_TYPE = null;
         DATE_FACTORY = null;
         TIME_FACTORY = null;
         TIMESTAMP_FACTORY = null;
      }

   }
}
