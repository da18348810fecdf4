/*
 * JSON adapter that writes java.sql.Time values as 12-hour clock strings with an AM/PM marker and
 * parses them back; JSON null maps to null in both directions. The static FACTORY creates a new
 * adapter only when the requested raw type is exactly Time, and returns null otherwise.
 */
package app;

import java.io.IOException;
import java.sql.Time;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import com.google.gson.stream.JsonToken;
import o.JsonAdapter;
import o.JsonConverter;
import o.JsonInput;
import o.JsonOutput;
import com.google.gson.reflect.TypeToken;
import o.ValueAdapterFactory;
import com.google.gson.JsonSyntaxException;

public final class SqlTimeAdapter extends JsonAdapter<Time> {
  public static final ValueAdapterFactory FACTORY = new ValueAdapterFactory() {
    @Override public <T> JsonAdapter<T> create(JsonConverter context, TypeToken<T> typeRef) {
      return typeRef.getRawType() == Time.class ? (JsonAdapter<T>) new SqlTimeAdapter()
          : null;
    }
  };
  /**
   * SimpleDateFormat is not thread-safe, which is why write and readTime lock on this instance
   * before they use it.
   */
  private final DateFormat format = new SimpleDateFormat("hh:mm:ss a");

  private SqlTimeAdapter() {
  }

  @Override public Time read(JsonInput in) throws IOException {
    return readTime(in);
  }

  @Override public void write(JsonOutput out, Time value) throws IOException {
    synchronized (this) {
      out.value(value == null ? null : format.format(value));
    }
  }

  private Time readTime(JsonInput in) throws IOException {
    synchronized (this) {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }

      try {
        // Only the time of day is parsed, so the date falls on the epoch day in the default time
        // zone. A string not in "hh:mm:ss a" form leads to a JsonSyntaxException.
        Date date = format.parse(in.nextString());
        return new Time(date.getTime());
      } catch (ParseException e) {
        throw new JsonSyntaxException(e);
      }
    }
  }
}
