/*
 * Reads and writes SdkLicense.Enforce as a JSON object whose one handled field is packageNames.
 * write emits null for a null value; otherwise it writes the field name with id 39 through
 * writerHelper and the list through an adapter. read matches field names through nameIndexer,
 * keeps id 84 and skips every other field. The list adapter is fetched from gson with a new
 * fromContext instance on each call.
 */
package o;

import com.drateria.sdk.internal.licensing.domain.model.SdkLicense;

import java.io.IOException;
import java.util.List;
import com.google.gson.stream.JsonToken;

public final class EnforceTypeAdapter extends JsonAdapter implements GeneratedAdapter {
    private JsonConverter gson;
    private FieldNameReader nameIndexer;
    private FieldNameWriter writerHelper;

    public EnforceTypeAdapter(JsonConverter gson, FieldNameReader nameIndexer, FieldNameWriter writerHelper) {
        this.gson = gson;
        this.nameIndexer = nameIndexer;
        this.writerHelper = writerHelper;
    }

    @Override // o.setSharedElementNames
    public final void write(JsonOutput writer, Object value) throws IOException {
        SdkLicense.Enforce enforce = (SdkLicense.Enforce) value;
        // A null value is written through writer.nullValue() alone, with no object opened.
        if (enforce == null) {
            writer.nullValue();
            return;
        }
        final JsonConverter gson = this.gson;
        FieldNameWriter writerHelper = this.writerHelper;
        writer.beginObject();
        if (enforce == enforce.packageNames) {
            writer.endObject();
            return;
        }
        writerHelper.writeFieldName(writer, 39);
        setCloseIconEnabled.cancel(gson, new fromContext(), enforce.packageNames).write(writer, enforce.packageNames);
        writer.endObject();
    }

    @Override // o.setMinHeight
    public final Object read(JsonInput reader) throws IOException {
        // A JSON null is consumed, and read returns null instead of an empty Enforce.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        SdkLicense.Enforce enforce = new SdkLicense.Enforce();
        JsonConverter gson = this.gson;
        FieldNameReader nameIndexer = this.nameIndexer;
        reader.beginObject();
        while (reader.hasNext()) {
            int fieldIndex = nameIndexer.readFieldId(reader);
            // This peek comes after the name is read, so it tests this field's value.
            boolean hasValue = reader.peek() != JsonToken.NULL;
            if (fieldIndex == 84) {
                if (hasValue) {
                    enforce.packageNames = (List) gson.getAdapter(new fromContext()).read(reader);
                } else {
                    // An explicit null clears the list, and nextNull consumes the token so the
                    // next hasNext sees the following name.
                    enforce.packageNames = null;
                    reader.nextNull();
                }
            } else {
                // Any field with an unknown id is skipped as a whole value, so extra fields do not
                // break parsing.
                reader.skipValue();
            }
        }
        // endObject runs only after every field has been consumed by the loop.
        reader.endObject();
        return enforce;
    }
}
