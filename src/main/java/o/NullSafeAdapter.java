/*
 * Wraps another JsonAdapter so a JSON null and a Java null map to each other. Every non-null value
 * or token passes to the delegate.
 */
package o;

import java.io.IOException;
import com.google.gson.stream.JsonToken;

public final class NullSafeAdapter<T> extends JsonAdapter<T> {
    private JsonAdapter<T> delegate;

    public NullSafeAdapter(JsonAdapter<T> delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void write(JsonOutput jsonWriter, T t) throws IOException {
        if (t == null) {
            jsonWriter.nullValue();
        } else {
            this.delegate.write(jsonWriter, t);
        }
    }

    @Override
    public final T read(JsonInput jsonReader) throws IOException {
        if (jsonReader.peek() != JsonToken.NULL) {
            return this.delegate.read(jsonReader);
        }
        // The null token has to be consumed here, or the reader would still be positioned on it
        // for the next read.
        jsonReader.nextNull();
        return null;
    }
}
