/*
 * Converts FFLicense objects to and from JSON. write hands a non-null value to the license's own
 * writer, and read builds an empty license and lets it fill itself from the input. Both pass along
 * the converter context and the matching field-name helper given to the constructor.
 */
package o;

import java.io.IOException;
import com.google.gson.stream.JsonToken;

public final class parseEventDevice extends JsonAdapter implements GeneratedAdapter {
    private JsonConverter adapterContext;
    private FieldNameWriter writeHelper;
    private FieldNameReader readHelper;

    public parseEventDevice(JsonConverter adapterContext, FieldNameReader readHelper, FieldNameWriter writeHelper) {
        this.adapterContext = adapterContext;
        this.readHelper = readHelper;
        this.writeHelper = writeHelper;
    }

    @Override
    public final void write(JsonOutput handler, Object value) throws IOException {
        if (value == null) {
            handler.nullValue();
        } else {
            ((com.drateria.sdk.internal.licensing.domain.model.FFLicense) value).writeFFLicense(this.adapterContext, handler, this.writeHelper);
        }
    }

    @Override
    public final Object read(JsonInput data) throws IOException {
        // A JSON null is consumed with skipValue so the reader moves past it before null is
        // returned.
        if (data.peek() == JsonToken.NULL) {
            data.skipValue();
            return null;
        }
        com.drateria.sdk.internal.licensing.domain.model.FFLicense license = new com.drateria.sdk.internal.licensing.domain.model.FFLicense();
        license.readFFLicense(this.adapterContext, data, this.readHelper);
        return license;
    }
}
