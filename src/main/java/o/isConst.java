/*
 * JSON adapter for License that leaves field handling to the License object itself. write emits a
 * JSON null for a null object; otherwise the License writes itself using the converter and the
 * field-name writer. read consumes a JSON null and returns null; otherwise it builds a fresh
 * License and has it read its own fields using the converter and the field-name reader.
 */
package o;

import com.drateria.sdk.internal.licensing.domain.model.License;

import java.io.IOException;
import com.google.gson.stream.JsonToken;

public final class isConst extends JsonAdapter implements GeneratedAdapter {

    private JsonConverter cancel;

    private FieldNameReader dispatchDisplayHint;

    private FieldNameWriter getDrawableState;

    public isConst(JsonConverter gson, FieldNameReader createTypeToken, FieldNameWriter deserializationContext) {
        this.cancel = gson;
        this.dispatchDisplayHint = createTypeToken;
        this.getDrawableState = deserializationContext;
    }

    @Override
    public final void write(JsonOutput jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        ((License) obj).writeLicense(this.cancel, jsonWriter, this.getDrawableState);
    }

    @Override
    public final Object read(JsonInput jsonReader) throws IOException {
        // The null token is consumed rather than just peeked, so the reader is left past this
        // value for the caller.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        License license = new License();
        license.readLicense(this.cancel, jsonReader, this.dispatchDisplayHint);
        return license;
    }
}
