/*
 * Reformats a date string such as "Mon Jan 05 14:30:00 PKT 2015" into "05 Jan 2015 02:30 PM", in
 * an English default locale.
 */
package o;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class DateFormatter {
    public static String format(String strDate) {
        String str;
        // The double space matches the gap left where "PKT" is removed.
        DateFormat dateFormat = new SimpleDateFormat("E MMM dd HH:mm:ss  yyyy");
        DateFormat dateFormat2 = new SimpleDateFormat("dd MMM yyyy hh:mm a");
        if (strDate.contains("PKT")) {
            strDate = strDate.replace("PKT", "");
        }
        try {
            Date date = dateFormat.parse(strDate);
            return dateFormat2.format(date);
        } catch (ParseException e) {
            // Unparseable input is returned as given, minus any "PKT".
            str = strDate;
            return str;
        }
    }
}
