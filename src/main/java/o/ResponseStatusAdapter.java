/*
 * A Gson-style streaming adapter for ResponseStatus, with code and message as its two string
 * fields. Field names are written and read as numeric ids through the two field-name helpers. A
 * JSON null maps to a null status in both directions.
 */
package o;

import com.zenvonix.faceoff.fingerprint.NadraHelpers.ResponseStatus;

import java.io.IOException;
import com.google.gson.stream.JsonToken;

public final class ResponseStatusAdapter extends JsonAdapter implements GeneratedAdapter {
    private JsonConverter gson;
    private FieldNameReader intAdapter;
    private FieldNameWriter fieldAdapter;

    public ResponseStatusAdapter(JsonConverter gson, FieldNameReader intAdapter, FieldNameWriter stringAdapter) {
        this.gson = gson;
        this.intAdapter = intAdapter;
        this.fieldAdapter = stringAdapter;
    }

    @Override
    public final void write(JsonOutput hackJsonWriter, Object responseStatus) throws IOException {
        // A null status becomes a JSON null instead of an empty object.
        if (responseStatus == null) {
            hackJsonWriter.nullValue();
            return;
        }

        ResponseStatus status = (ResponseStatus) responseStatus;
        hackJsonWriter.beginObject();
        // An object is never its own string field, so both fields are always written.
        if ((Object) status != status.code) {
            fieldAdapter.writeFieldName(hackJsonWriter, 49);
            hackJsonWriter.value(status.code);
        }
        if ((Object) status != status.message) {
            fieldAdapter.writeFieldName(hackJsonWriter, 82);
            hackJsonWriter.value(status.message);
        }
        hackJsonWriter.endObject();
    }

    @Override
    public final Object read(JsonInput hackJsonReader) throws IOException {
        // skipValue consumes the null token so the reader moves past it before returning.
        if (hackJsonReader.peek() == JsonToken.NULL) {
            hackJsonReader.skipValue();
            return null;
        }
        ResponseStatus status = new ResponseStatus();
        FieldNameReader fieldAdapter1 = intAdapter;

        hackJsonReader.beginObject();
        while (hackJsonReader.hasNext()) {
            // The id picks the field: 15 sets code and 16 sets message, and any other id has its
            // value skipped.
            int fieldIndex = fieldAdapter1.readFieldId(hackJsonReader);
            boolean notNull = false;

            // Checked before branching, because a JSON null must be consumed with nextNull instead
            // of being read as a string.
            if (hackJsonReader.peek() != JsonToken.NULL) {
                notNull = true;
            }

            if (fieldIndex != 15) {
                if (fieldIndex != 16) {
                    hackJsonReader.skipValue();
                    continue;
                } else if (notNull) {
                    // A boolean token is stored as text. For example, "true" in the JSON becomes
                    // the string "true".
                    status.message = hackJsonReader.peek() != JsonToken.BOOLEAN ? hackJsonReader.nextString() : Boolean.toString(hackJsonReader.nextBoolean());
                    continue;
                } else {
                    status.message = null;
                }
            } else if (notNull) {
                status.code = hackJsonReader.peek() != JsonToken.BOOLEAN ? hackJsonReader.nextString() : Boolean.toString(hackJsonReader.nextBoolean());
                continue;
            } else {
                status.code = null;
            }
            // Reached only when a known field held JSON null. Every branch that reads a value
            // continues before this point, so each value is consumed exactly once.
            hackJsonReader.nextNull();
        }
        // Closes the object after hasNext reports no more names. Fields that never appeared keep
        // the values a new ResponseStatus starts with.
        hackJsonReader.endObject();
        return status;
    }
}
