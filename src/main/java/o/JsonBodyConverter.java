/*
 * Turns an OkHttp ResponseBody into a value of type T. It streams the body's characters through a
 * JSON reader and the given adapter, rejects any content left after the value, and closes the body
 * whether reading succeeds or fails.
 */
package o;

import java.io.IOException;
import java.io.Reader;
import com.google.gson.stream.JsonToken;
import com.google.gson.JsonIOException;
import okhttp3.ResponseBody;

final class JsonBodyConverter<T> implements HttpResponse {
    private final JsonConverter config;
    private final JsonAdapter<T> adapter;



    JsonBodyConverter(JsonConverter gson, JsonAdapter<T> adapter) {
        this.config = gson;
        this.adapter = adapter;
    }

    @Override // o.HttpResponse
    public final Object getObbDir(Object value) throws IOException {
        ResponseBody body = (ResponseBody) value;
        JsonConverter config = this.config;
        Reader reader = body.charStream();
        JsonInput data = new JsonInput(reader);
        // Leniency comes from the shared converter config, so every body read by this converter
        // follows the same parsing strictness.
        data.setLenient(config.isLenient());
        try {
            T read = this.adapter.read(data);
            // A second value or other trailing token leaves the reader short of END_DOCUMENT, so
            // the call fails even though a value was read.
            if (data.peek() == JsonToken.END_DOCUMENT) {
                return read;
            }
            throw new JsonIOException("JSON document was not fully consumed.");
        } finally {
            // Closing in finally releases the body also when the adapter throws.
            body.close();
        }
    }
}
