package o;

import com.google.gson.stream.JsonReader;

import java.io.Reader;

/**
 * The reader that JsonAdapter.read takes; the reading itself is Gson's.
 */
public class JsonInput extends JsonReader {
    public JsonInput(Reader in) {
        super(in);
    }
}
