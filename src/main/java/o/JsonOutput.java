package o;

import com.google.gson.stream.JsonWriter;

import java.io.Writer;

/**
 * The writer that JsonAdapter.write takes; the writing itself is Gson's.
 */
public class JsonOutput extends JsonWriter {
    public JsonOutput(Writer out) {
        super(out);
    }
}
