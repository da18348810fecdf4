/*
 * Converts java.sql.Date to and from the pattern "MMM d, yyyy" for the JSON converter. The factory
 * returns a new adapter, with its own formatter, for each request for java.sql.Date and null for
 * any other type.
 */
package o;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.sql.Date;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;

/**
 * Maps java.sql.Date to text such as "Jan 5, 2024"; the time of day is not kept.
 */
final class SqlDateTypeAdapter extends JsonAdapter<Date> {
    static final ValueAdapterFactory getDrawableState = new ValueAdapterFactory() {
        @Override
        public <T> JsonAdapter<T> create(JsonConverter converter, TypeToken<T> type) {
            // The raw type must equal java.sql.Date exactly, so its subclasses get no adapter
            // here.
            return type.getRawType() == Date.class ? (JsonAdapter<T>) new SqlDateTypeAdapter() : null;
        }
    };

    /**
     * SimpleDateFormat is not thread-safe, so each use is inside synchronized (this).
     */
    private final DateFormat format = new SimpleDateFormat("MMM d, yyyy");

    private SqlDateTypeAdapter() {
    }

    @Override
    public final Date read(JsonInput in) throws IOException {
        // A JSON null is consumed and reads as a null Date.
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        String text = in.nextString();
        synchronized (this) {
            try {
                // Parses in the default locale and time zone, e.g. "Jan 5, 2024" gives local
                // midnight of that day. Unparsable text becomes a JsonSyntaxException that names
                // the input.
                return new Date(this.format.parse(text).getTime());
            } catch (ParseException e) {
                throw new JsonSyntaxException("Failed parsing '" + text + "' as SQL Date", e);
            }
        }
    }

    @Override
    public final void write(JsonOutput out, Date value) throws IOException {
        String text;
        synchronized (this) {
            // A null value writes JSON null. Only the formatting is locked; the write itself
            // happens outside the lock.
            text = value == null ? null : this.format.format(value);
        }
        out.value(text);
    }
}
