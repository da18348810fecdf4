/*
 * Encodes an object as UTF-8 JSON into an in-memory buffer through the converter's writer and the
 * type adapter. It then wraps the buffered bytes together with a JSON media type.
 */
package o;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

final class JsonRequestBodyConverter<T> implements HttpResponse {
    private static final FingerprintScannerActivityk MEDIA_TYPE = FingerprintScannerActivityk.cancel("application/json; charset=UTF-8");
    private static final Charset UTF_8 = Charset.forName("UTF-8");
    private final JsonAdapter<T> adapter;
    private final JsonConverter gson;

    JsonRequestBodyConverter(JsonConverter gson, JsonAdapter<T> typeAdapter) {
        this.gson = gson;
        this.adapter = typeAdapter;
    }

    @Override
    public final Object getObbDir(Object obj) throws IOException {
        Buffer buffer = new Buffer();
        JsonOutput jsonWriter = this.gson.newJsonWriter(new OutputStreamWriter(new BufferOutputStream(buffer), UTF_8));
        this.adapter.write(jsonWriter, (T) obj);
        // Closing flushes the stream chain, so every encoded byte reaches the buffer before it is
        // read.
        jsonWriter.close();
        return removeBackgroundStateChangeListener.getObbDir(MEDIA_TYPE, buffer.getDrawableState(buffer.getDrawableState));
    }
}
