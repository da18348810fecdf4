/*
 * Gson type adapter that writes Dates as strings with one DateFormat and reads them back by trying
 * several formats in turn, then ISO 8601. DateType turns the parsed java.util.Date into the
 * requested subtype, and DEFAULT returns it unchanged. Every use of the format list is
 * synchronized on it because DateFormat instances are not thread-safe.
 */
package o;

import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import com.google.gson.stream.JsonToken;
import com.google.gson.internal.JavaVersion;
import com.google.gson.internal.PreJava9DateFormatProvider;
import com.google.gson.internal.bind.util.ISO8601Utils;
import com.google.gson.JsonSyntaxException;

public final class DateTypeAdapter<T extends Date> extends JsonAdapter {

  public static abstract class DateType<T extends Date> {

    public static final DateType<Date> DEFAULT =
        new DateType<Date>(Date.class) {
          @Override protected Date adapt(Date date) {
            return date;
          }
        };

    public final Class<T> dateClass;

    public DateType(Class<T> dateClass) {
      this.dateClass = dateClass;
    }

    protected abstract T adapt(Date date);
  }

  private final DateType<T> dateType;

  /**
   * Filled once in the constructor; index 0 is always the US-locale format, which drives writing
   * and toString.
   */
  private final List<DateFormat> formats = new ArrayList<>();

  // the byte parameter only tells this public overload apart from the private one
  public DateTypeAdapter(DateType dateType, int dateStyle, int timeStyle, byte overloadMarker) {
    this(dateType, dateStyle, timeStyle);
  }

  private DateTypeAdapter(DateType<T> dateType, int dateStyle, int timeStyle) {
    this.dateType = dateType;
    formats.add(DateFormat.getDateTimeInstance(dateStyle, timeStyle, Locale.US));
    // The default-locale variant is added only when it differs from US, which avoids a duplicate
    // attempt.
    if (!Locale.getDefault().equals(Locale.US)) {
      formats.add(DateFormat.getDateTimeInstance(dateStyle, timeStyle));
    }
    // On Java 9 and later, the pre-Java-9 US format is added too, so strings in that style still
    // parse.
    if (JavaVersion.isJava9OrLater()) {
      formats.add(PreJava9DateFormatProvider.getUSDateTimeFormat(dateStyle, timeStyle));
    }
  }

  @Override
  public final void write(JsonOutput out, Object value) throws IOException {
    Date date = (Date) value;
    if (date == null) {
      out.nullValue();
      return;
    }
    synchronized (formats) {
      // Writing uses only the US format, so output does not depend on the default locale.
      DateFormat dateFormat = formats.get(0);
      out.value(dateFormat.format(date));
    }
  }

  private Date deserializeDate(String json) {
    synchronized (formats) {
      for (DateFormat format : formats) {
        try {
          // The first format that parses wins, so order matters when two formats accept the same
          // text.
          return format.parse(json);
        } catch (ParseException ignore) {
        }
      }
    }
    // ISO parsing is the last resort after every listed format rejects the string; its failure
    // becomes JsonSyntaxException with the input attached.
    try {
      return ISO8601Utils.parse(json, new ParsePosition(0));
    } catch (ParseException e) {
      throw new JsonSyntaxException(json, e);
    }
  }

  @Override
  public final Object read(JsonInput in) throws IOException {
    // A JSON null is consumed and returned as null without reaching dateType.
    if (in.peek() == JsonToken.NULL) {
      in.nextNull();
      return null;
    }
    Date date = deserializeDate(in.nextString());
    return dateType.adapt(date);
  }

  @Override
  public final String toString() {
    DateFormat defaultFormat = formats.get(0);
    if (defaultFormat instanceof SimpleDateFormat) {
      return "DefaultDateTypeAdapter(" + ((SimpleDateFormat) defaultFormat).toPattern() + ')';
    } else {
      return "DefaultDateTypeAdapter(" + defaultFormat.getClass().getSimpleName() + ')';
    }
  }
}
