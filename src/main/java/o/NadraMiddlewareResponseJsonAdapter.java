/*
 * Converts NadraMiddlewareReponse objects to and from JSON with a streaming writer and reader;
 * member names go through the field-name writer and reader as numeric ids. Writing emits only the
 * non-null fields. Reading fills a fresh object key by key and skips unknown keys, so keys that
 * are absent leave the new object's defaults.
 */
package o;

import com.zenvonix.faceoff.fingerprint.NadraHelpers;
import com.zenvonix.faceoff.fingerprint.NadraHelpers.NadraResponse;

import java.io.IOException;
import com.google.gson.stream.JsonToken;
import com.google.gson.reflect.TypeToken;

/**
 * Reads and writes NadraHelpers.NadraMiddlewareReponse. The nested nadraResponse goes through the
 * adapter obtained for NadraResponse.
 */
public final class NadraMiddlewareResponseJsonAdapter extends JsonAdapter implements GeneratedAdapter {
    /**
     * Shared converter that supplies the adapter for the nested NadraResponse in both directions.
     */
    private JsonConverter dispatchDisplayHint;
    private FieldNameReader getObbDir;
    private FieldNameWriter cancel;

    public NadraMiddlewareResponseJsonAdapter(JsonConverter gson, FieldNameReader fieldReader, FieldNameWriter fieldWriter) {
        this.dispatchDisplayHint = gson;
        this.getObbDir = fieldReader;
        this.cancel = fieldWriter;
    }

    @Override
    public final void write(JsonOutput writer, Object obj) throws IOException {
        // A null object becomes a JSON null rather than an empty object, and read turns that null
        // back into null.
        if (obj == null) {
            writer.nullValue();
            return;
        }
        NadraHelpers.NadraMiddlewareReponse nadraMiddlewareReponse = (NadraHelpers.NadraMiddlewareReponse) obj;
        JsonConverter gson = this.dispatchDisplayHint;
        FieldNameWriter fieldWriter = this.cancel;
        writer.beginObject();
        // Null fields are left out rather than written as null, so after a round trip those fields
        // were simply never set.
        if (nadraMiddlewareReponse.firstText != null) {
            fieldWriter.writeFieldName(writer, 95);
            writer.value(nadraMiddlewareReponse.firstText);
        }
        if (nadraMiddlewareReponse.secondText != null) {
            fieldWriter.writeFieldName(writer, 86);
            writer.value(nadraMiddlewareReponse.secondText);
        }
        if (nadraMiddlewareReponse.nadraResponse != null) {
            fieldWriter.writeFieldName(writer, 110);
            Class<NadraResponse> cls = NadraResponse.class;
            NadraResponse nadraResponse = nadraMiddlewareReponse.nadraResponse;
            // Written with the same gson, so the nested shape is defined by the adapter
            // returned for NadraResponse.
            setCloseIconEnabled.getObbDir(gson, cls, nadraResponse).write(writer, nadraResponse);
        }
        writer.endObject();
    }

    @Override
    public final Object read(JsonInput reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        NadraHelpers.NadraMiddlewareReponse nadraMiddlewareReponse = new NadraHelpers.NadraMiddlewareReponse();
        JsonConverter gson = this.dispatchDisplayHint;
        FieldNameReader fieldReader = this.getObbDir;
        reader.beginObject();
        while (reader.hasNext()) {
            // The reader maps each key to an id: 113 is firstText, 18 is secondText and 91 is
            // nadraResponse.
            int fieldId = fieldReader.readFieldId(reader);
            boolean notNull;
            // Checked before any branch because each known field takes one of two paths: read the
            // value, or store null and consume the null token.
            if (reader.peek() != JsonToken.NULL) {
                notNull = true;
            } else {
                notNull = false;
            }
            if (fieldId != 18) {
                if (fieldId != 91) {
                    if (fieldId != 113) {
                        // unknown key: skip its value
                        reader.skipValue();
                        // The value was already consumed by skipValue, so the nextNull at the loop
                        // end must be skipped.
                        continue;
                    } else if (notNull) {
                        // A BOOLEAN token becomes its text, for example "false".
                        nadraMiddlewareReponse.firstText = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                        continue;
                    } else {
                        // All three fields are set to null explicitly when their value is NULL;
                        // the null token itself is consumed after the branches.
                        nadraMiddlewareReponse.firstText = null;
                    }
                } else if (notNull) {
                    // Read with the adapter the converter returns for NadraResponse; continue then
                    // skips the null consumption below.
                    nadraMiddlewareReponse.nadraResponse = (NadraResponse) gson.getAdapter(TypeToken.get(NadraResponse.class)).read(reader);
                    continue;
                } else {
                    nadraMiddlewareReponse.nadraResponse = null;
                }
            } else if (notNull) {
                nadraMiddlewareReponse.secondText = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                continue;
            } else {
                nadraMiddlewareReponse.secondText = null;
            }
            // value was null: consume it
            reader.nextNull();
        }
        // Pairs with the setSplashScreenMessageColor() call before the loop.
        reader.endObject();
        // Fields whose keys never appeared keep whatever the constructor gave them.
        return nadraMiddlewareReponse;
    }
}
