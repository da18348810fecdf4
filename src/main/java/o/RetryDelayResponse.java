/*
 * Reads one JSON object from a Reader and returns the first nextRequestWaitMillis member as a
 * SimpleRetryDelayResponse, skipping all other members.
 */
package o;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;
import java.io.Reader;

public abstract class RetryDelayResponse {
    public abstract long getDelayMillis();

    public static RetryDelayResponse parse(Reader reader) throws IOException {
        JsonReader jsonReader = new JsonReader(reader);
        try {
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                if (jsonReader.nextName().equals("nextRequestWaitMillis")) {
                    // The value may be a JSON string or a number, so "1500" and 1500 both give
                    // 1500. A non-numeric string makes Long.parseLong throw NumberFormatException.
                    long parseLong = (jsonReader.peek() == JsonToken.STRING) ? Long.parseLong(jsonReader.nextString()) : jsonReader.nextLong();
                    return new SimpleRetryDelayResponse(parseLong);
                }
                jsonReader.skipValue();
            }
            // Reached when the object ends without the field, including an empty object.
            throw new IOException("Response is missing nextRequestWaitMillis field.");
        } finally {
            // Runs on return and on every exception, and closing the JsonReader also closes the
            // given Reader.
            jsonReader.close();
        }
    }
}
