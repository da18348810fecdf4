package o;

import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Writer;

/**
 * The writer that JsonAdapter.write takes; the writing itself is Gson's.
 */
public class JsonOutput extends JsonWriter {
    public JsonOutput(Writer out) {
        super(out);
    }

    /** Gson's nullValue under the name that some generated adapters call. */
    public final JsonWriter writeNull() throws IOException {
        return nullValue();
    }

    /** Gson's value(String) under the name that some generated adapters call. */
    public final JsonWriter writeValue(String value) throws IOException {
        return value(value);
    }
}
