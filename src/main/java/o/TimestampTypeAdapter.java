/*
 * Converts Timestamp values to and from JSON by delegating to the converter's adapter for Date.
 * The factory supplies this adapter only for the Timestamp raw type. Reads turn the parsed Date's
 * milliseconds into a Timestamp, and writes hand the Timestamp to the Date adapter unchanged.
 */
package o;

import java.io.IOException;
import java.sql.Timestamp;
import java.util.Date;
import com.google.gson.reflect.TypeToken;

final class TimestampTypeAdapter extends JsonAdapter<Timestamp> {
    private final JsonAdapter<Date> dateAdapter;

    private TimestampTypeAdapter(JsonAdapter<Date> dateAdapter) {
        this.dateAdapter = dateAdapter;
    }

    TimestampTypeAdapter(JsonAdapter height, byte b) {
        this(height);
    }

    static final ValueAdapterFactory FACTORY = new ValueAdapterFactory() {
        @Override
        public final <T> JsonAdapter<T> create(JsonConverter gson, TypeToken<T> typeToken) {
            // Any other raw type gets null, meaning this factory offers no adapter for it.
            @SuppressWarnings("unchecked") JsonAdapter<T> typeAdapter = typeToken.getRawType() == Timestamp.class ? (JsonAdapter<T>) new TimestampTypeAdapter(gson.getAdapter(TypeToken.get(Date.class)), (byte) 0) : null;
            return typeAdapter;
        }
    };

    @Override
    public final Timestamp read(JsonInput jsonReader) throws IOException {
        Date date = (Date) this.dateAdapter.read(jsonReader);
        if (date != null) {
            // Only millisecond precision is carried over, because the Date holds no finer time.
            return new Timestamp(date.getTime());
        }
        // A null Date from the delegate yields a null Timestamp.
        return null;
    }

    @Override
    public final void write(JsonOutput jsonWriter, Timestamp timestamp) throws IOException {
        // This works because Timestamp extends Date, so the delegate writes it as it would any
        // Date.
        this.dateAdapter.write(jsonWriter, timestamp);
    }
}
