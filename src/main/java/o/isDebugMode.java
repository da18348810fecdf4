/*
 * JSON adapter for FFLicense.EnforcedPreferences, whose only serialized field is
 * mandatoryLiveness. Field names are exchanged as integer ids. write asks the field-name writer to
 * emit id 75 before the value. read maps each incoming name to an id through the field-name reader
 * and compares it with 117.
 */
package o;

import com.drateria.sdk.internal.licensing.domain.model.FFLicense;

import java.io.IOException;
import com.google.gson.stream.JsonToken;
import com.google.gson.reflect.TypeToken;

public final class isDebugMode extends JsonAdapter implements GeneratedAdapter {

    private JsonConverter getObbDir;

    private FieldNameReader dispatchDisplayHint;

    private FieldNameWriter cancel;

    public isDebugMode(JsonConverter gson, FieldNameReader createTypeToken, FieldNameWriter deserializationContext) {
        this.getObbDir = gson;
        this.dispatchDisplayHint = createTypeToken;
        this.cancel = deserializationContext;
    }

    @Override
    public final void write(JsonOutput jsonWriter, Object obj) throws IOException {
        // A null object is written as a JSON null rather than an empty object.
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        FFLicense.EnforcedPreferences enforcedPreferences = (FFLicense.EnforcedPreferences) obj;
        jsonWriter.beginObject();
        this.cancel.writeFieldName(jsonWriter, 75);
        jsonWriter.value(enforcedPreferences.mandatoryLiveness);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonInput jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        FFLicense.EnforcedPreferences enforcedPreferences = new FFLicense.EnforcedPreferences();
        jsonReader.beginObject();
        // Loops over every member; members with any other id are skipped, so extra fields in the
        // input are tolerated.
        while (jsonReader.hasNext()) {
            int key = this.dispatchDisplayHint.readFieldId(jsonReader);
            // Peeked before dispatch so that an explicit JSON null is consumed with nextNull and
            // leaves mandatoryLiveness at its default instead of reaching the Boolean adapter.
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            // 117 is the key of the mandatoryLiveness field
            if (key == 117) {
                if (hasValue) {
                    // The Boolean adapter is looked up from the converter each time the field
                    // occurs.
                    enforcedPreferences.mandatoryLiveness = (Boolean) this.getObbDir.getAdapter(TypeToken.get(Boolean.class)).read(jsonReader);
                } else {
                    jsonReader.nextNull();
                }
            } else {
                jsonReader.skipValue();
            }
        }
        // Consumes the closing brace; if the field is absent, the object keeps the value set by
        // its no-argument constructor.
        jsonReader.endObject();
        return enforcedPreferences;
    }
}
