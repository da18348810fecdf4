/*
 * Converts Date values to and from JSON strings. Writing always uses the first format in the list,
 * the US-locale one. Reading tries each stored format in order, then ISO 8601, and throws
 * JsonSyntaxException only if every one rejects the text. Both paths lock on the adapter, because
 * shared DateFormat instances are not thread-safe. FACTORY creates a new adapter only when the
 * requested raw type is exactly Date.
 */
package app;

import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import com.google.gson.stream.JsonToken;
import o.JsonAdapter;
import o.JsonConverter;
import o.JsonInput;
import o.JsonOutput;
import com.google.gson.reflect.TypeToken;
import o.ValueAdapterFactory;
import com.google.gson.internal.JavaVersion;
import com.google.gson.internal.PreJava9DateFormatProvider;
import com.google.gson.internal.bind.util.ISO8601Utils;
import com.google.gson.JsonSyntaxException;

public final class DateAdapter extends JsonAdapter {
    public static final ValueAdapterFactory FACTORY = new ValueAdapterFactory() {
        @Override
        public final <T> JsonAdapter<T> create(JsonConverter options, TypeToken<T> type) {
            // Any other raw type, Date subclasses included, gets null.
            return type.getRawType() == Date.class ? (JsonAdapter<T>) new DateAdapter() : null;
        }
    };
    private final List<DateFormat> formats = new ArrayList<>();

    @Override
    public final void write(JsonOutput outVar, Object value) throws IOException {
        Date date = (Date) value;
        synchronized (this) {
            if (date == null) {
                outVar.nullValue();
                return;
            }
            // Index 0 always holds the US format added first by the constructor, so output does
            // not depend on the device locale.
            String format = this.formats.get(0).format(date);
            outVar.value(format);
        }
    }

    public DateAdapter() {
        // The arguments 2, 2 are DateFormat.MEDIUM for both the date style and the time style.
        this.formats.add(DateFormat.getDateTimeInstance(2, 2, Locale.US));
        // The default-locale format is added only when the default locale differs from US, so the
        // same format is not tried twice.
        if (!Locale.getDefault().equals(Locale.US)) {
            this.formats.add(DateFormat.getDateTimeInstance(2, 2));
        }
        if (JavaVersion.isJava9OrLater()) {
            this.formats.add(PreJava9DateFormatProvider.getUSDateTimeFormat(2, 2));
        }
    }

    @Override
    public final Object read(JsonInput input) throws IOException {
        if (input.peek() != JsonToken.NULL) {
            // A JSON null token is consumed and returned as a null Date.
            return parseDate(input.nextString());
        }
        input.nextNull();
        return null;
    }

    private Date parseDate(String str) {
        synchronized (this) {
            for (DateFormat format : this.formats) {
                try {
                    Date parsed = format.parse(str);
                    return parsed;
                } catch (ParseException unused) {
                }
            }
            // Reached only after every locale format threw. Parsing starts at position 0.
            try {
                return ISO8601Utils.parse(str, new ParsePosition(0));
            } catch (ParseException e) {
                throw new JsonSyntaxException(str, e);
            }
        }
    }
}
