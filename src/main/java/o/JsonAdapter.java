/*
 * Base for typed JSON adapters, where subclasses read from a JsonInput and write to a JsonOutput.
 * toJsonTree reuses write with an in-memory TreeWriter to produce a Gson JsonElement.
 */
package o;

import java.io.IOException;
import com.google.gson.JsonElement;
import com.google.gson.JsonIOException;

public abstract class JsonAdapter<T> {
    public abstract T read(JsonInput jsonReader) throws IOException;

    public abstract void write(JsonOutput jsonWriter, T t) throws IOException;

    public final JsonElement toJsonTree(T t) {
        try {
            TreeWriter jsonTreeWriter = new TreeWriter();
            write(jsonTreeWriter, t);
            // An empty pending collection means write produced exactly one complete element;
            // anything left there fails with IllegalStateException.
            if (jsonTreeWriter.pending.isEmpty()) {
                return jsonTreeWriter.result;
            }
            StringBuilder sb = new StringBuilder("Expected one JSON element but was ");
            sb.append(jsonTreeWriter.pending);
            throw new IllegalStateException(sb.toString());
        } catch (IOException e) {
            // The checked IOException is rethrown as Gson's unchecked JsonIOException.
            throw new JsonIOException(e);
        }
    }
}
