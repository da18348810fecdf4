/*
 * Converts a License2 to and from a JSON object keyed by numeric field ids. write emits status,
 * issuedAt and expiresAt under ids given to FieldNameWriter. read maps ids from FieldNameReader
 * back onto a fresh License2. Both Date fields go through adapters obtained from the shared
 * JsonConverter registry, so the date format is decided there, while the status string is handled
 * inline.
 */
package o;

import com.zenvonix.faceoff.fingerprint.licensing.License2;
import java.io.IOException;
import java.util.Date;
import com.google.gson.stream.JsonToken;
import com.google.gson.reflect.TypeToken;

public final class AutoCrashlyticsReportEncoderCrashlyticsReportSessionEventApplicationExecutionThreadEncoder extends JsonAdapter implements GeneratedAdapter {
    private JsonConverter registry;
    private FieldNameReader intReader;
    private FieldNameWriter fieldWriter;

    public AutoCrashlyticsReportEncoderCrashlyticsReportSessionEventApplicationExecutionThreadEncoder( JsonConverter jsonAdapter$Factoryregistry, FieldNameReader pageIntReader, FieldNameWriter jsonAdapterfieldWriter) {
        this.registry = jsonAdapter$Factoryregistry;
        this.intReader = pageIntReader;
        this.fieldWriter = jsonAdapterfieldWriter;
    }

    @Override
    public final void write(JsonOutput out, Object value) throws IOException {
        // A null License2 becomes a JSON null, not an empty object.
        if (value == null) {
            out.nullValue();
            return;
        }
        License2 license = (License2) value;
        JsonConverter registry = this.registry;
        FieldNameWriter fieldWriter = this.fieldWriter;
        out.beginObject();

        // the object never equals its own field, so every field is written, null or not
        if ((Object) license != license.status) {
            // Ids 4, 8 and 105 stand for status, issuedAt and expiresAt, and fieldWriter emits the
            // name for each id.
            fieldWriter.writeFieldName( out, 4);
            out.value( license.status);
        }
        if ((Object) license != license.issuedAt) {
            fieldWriter.writeFieldName( out, 8);
             // The Date adapter comes from setCloseIconEnabled.getObbDir, given the registry, the
             // declared type Date.class and the runtime value.
             Date date = license.issuedAt;
            ( setCloseIconEnabled.getObbDir(registry,  Date.class,  date)).write(out, date);
        }
        if ((Object) license != license.expiresAt) {
            fieldWriter.writeFieldName( out, 105);
            Date date = license.expiresAt;
            ( setCloseIconEnabled.getObbDir(registry,  Date.class,  date)).write(out, date);
        }

        out.endObject();
    }

    @Override
    public final  Object read(JsonInput in) throws IOException {
        // A JSON null token is consumed and yields null instead of a License2 with empty fields.
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }

         License2 license = new License2();
         JsonConverter reg = registry;
         FieldNameReader reader = intReader;

        in.beginObject();

        while (in.hasNext()) {
            // Ids 61, 81 and 104 select status, expiresAt and issuedAt; any other id has its whole
            // value skipped, so unknown properties are ignored.
            final int fieldIndex = reader.readFieldId( in);
            boolean present = in.peek() != JsonToken.NULL ;
            switch (fieldIndex) {
                case 61:
                    if (present) {
                        // A boolean token is accepted for status as its text, so true is stored as
                        // "true"; any other token is read through nextString.
                        license.status =  in.peek() == JsonToken.BOOLEAN? Boolean.toString(in.nextBoolean()) : in.nextString();
                        continue;
                    } else {
                        license.status = null;
                    }
                    // A JSON null leaves the switch through break so that nextNull below consumes
                    // it; present values use continue because their read has already consumed the
                    // token.
                    break;
                case 81:
                    if (present) {
                        license.expiresAt = ( Date) reg.getAdapter(TypeToken.get(Date.class)).read(in);
                        continue;
                    } else {
                        license.expiresAt = null;
                    }
                    break;
                case 104:
                    if (present) {
                        license.issuedAt = ( Date) reg.getAdapter(TypeToken.get(Date.class)).read(in);
                        continue;
                    } else {
                        license.issuedAt = null;
                    }
                    break;
                default:
                    in.skipValue();
                    continue;
            }
            in.nextNull();
        }

        in.endObject();

        return license;
    }
}
