/*
 * Maps JSON null to a null value in both directions, and otherwise hands the licence the converter
 * plus the field-name reader or writer given at construction, so one adapter instance can serve
 * every SdkLicense read and write.
 */
package o;

import com.drateria.sdk.internal.licensing.domain.model.SdkLicense;
import com.google.gson.stream.JsonToken;

import java.io.IOException;

/**
 * Reads and writes SdkLicense; the licence reads and writes its own fields.
 */
public final class onWindowVisibilityChanged extends JsonAdapter implements GeneratedAdapter {
    private final JsonConverter converter;
    private final FieldNameReader nameReader;
    private final FieldNameWriter nameWriter;

    public onWindowVisibilityChanged(JsonConverter converter, FieldNameReader nameReader, FieldNameWriter nameWriter) {
        this.converter = converter;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonOutput out, Object value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        ((SdkLicense) value).writeSdkLicense(this.converter, out, this.nameWriter);
    }

    @Override
    public final Object read(JsonInput in) throws IOException {
        // The null token is consumed here before returning; otherwise the next read would meet it
        // in place of the following value.
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        // Each read builds a new licence, which readSdkLicense then fills.
        SdkLicense license = new SdkLicense();
        license.readSdkLicense(this.converter, in, this.nameReader);
        return license;
    }
}
