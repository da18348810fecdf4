/*
 * Converts a LicensePayload to and from JSON. Field names are integer ids, which nameIndexWriter
 * writes and nameIndexReader resolves. write emits the three string fields and the license only
 * when they are non-null, and always emits the three flags. read walks the object, dispatches on
 * each field id and skips ids it does not know. The license object goes through the converter's
 * adapter for its type in both directions.
 */
package o;

import com.zenvonix.faceoff.fingerprint.Telemetry.LicensePayload;

import java.io.IOException;
import com.google.gson.stream.JsonToken;
import com.google.gson.reflect.TypeToken;

public final class LicensePayloadAdapter extends JsonAdapter implements GeneratedAdapter {

    /**
     * Source of the adapters for Boolean and for the license type.
     */
    private JsonConverter gson;
    private FieldNameReader nameIndexReader;
    private FieldNameWriter nameIndexWriter;

    public LicensePayloadAdapter(JsonConverter gson, FieldNameReader nameIndexReader, FieldNameWriter nameIndexWriter) {
        this.gson = gson;
        this.nameIndexReader = nameIndexReader;
        this.nameIndexWriter = nameIndexWriter;
    }

    @Override
    public final void write(JsonOutput writer, Object payload) throws IOException {
        // A null payload is written as JSON null instead of an object.
        if (payload == null) {
            writer.nullValue();
            return;
        }
        LicensePayload licensePayload = (LicensePayload) payload;
        JsonConverter gson = this.gson;
        FieldNameWriter nameIndexWriter = this.nameIndexWriter;
        writer.beginObject();
        // A null string is left out rather than written as null, so readers see the field as
        // absent.
        if (licensePayload.errorMessage != null) {
            nameIndexWriter.writeFieldName(writer, 103);
            writer.value(licensePayload.errorMessage);
        }
        if (licensePayload.exception != null) {
            nameIndexWriter.writeFieldName(writer, 63);
            writer.value(licensePayload.exception);
        }
        if (licensePayload.exceptionMessage != null) {
            nameIndexWriter.writeFieldName(writer, 106);
            writer.value(licensePayload.exceptionMessage);
        }
        // The three flags are written on every call, whatever their value.
        nameIndexWriter.writeFieldName(writer, 74);
        writer.value(licensePayload.isCached);
        nameIndexWriter.writeFieldName(writer, 45);
        writer.value(licensePayload.isGracePeriod);
        nameIndexWriter.writeFieldName(writer, 66);
        writer.value(licensePayload.isValid);
        if (licensePayload.license != null) {
            nameIndexWriter.writeFieldName(writer, 3);
            // The license adapter is obtained from setCloseIconEnabled.getObbDir, given the
            // converter, the type and the value.
            setCloseIconEnabled.getObbDir(gson, com.zenvonix.faceoff.fingerprint.licensing.License2.class, licensePayload.license).write(writer, licensePayload.license);
        }
        writer.endObject();
    }

    @Override
    public final Object read(JsonInput reader) throws IOException {
        Object obj = null;
        // A JSON null is consumed and null is returned, with no payload created.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
        } else {
            LicensePayload licensePayload = new LicensePayload();
            JsonConverter gson = this.gson;
            FieldNameReader nameIndexReader = this.nameIndexReader;
            reader.beginObject();
            while (reader.hasNext()) {
                int nameIndex = nameIndexReader.readFieldId(reader);
                // False when the value is JSON null. For the string and license fields this sets
                // the field to null; for the flags it leaves the field unchanged.
                boolean present = reader.peek() != JsonToken.NULL;
                // Values that were read go straight to the next field; null values are consumed after the switch.
                switch (nameIndex) {
                    case 1:
                        if (!present) {
                            licensePayload.exception = null;
                            break;
                        } else {
                            // A boolean token is stored as its text, so "exception": true becomes
                            // "true". Any other token is read with nextString.
                            licensePayload.exception = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                            continue;
                        }
                    case 7:
                        if (!present) {
                            licensePayload.license = null;
                            break;
                        } else {
                            // The nested license is read by the converter's adapter for its type.
                            licensePayload.license = (com.zenvonix.faceoff.fingerprint.licensing.License2) gson.getAdapter(TypeToken.get(com.zenvonix.faceoff.fingerprint.licensing.License2.class)).read(reader);
                            continue;
                        }
                    case 12:
                        if (!present) {
                            licensePayload.exceptionMessage = null;
                            break;
                        } else {
                            licensePayload.exceptionMessage = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                            continue;
                        }
                    case 27:
                        if (present) {
                            // A JSON null for this flag falls to the break, so the field keeps its
                            // earlier value.
                            licensePayload.isGracePeriod = (Boolean) gson.getAdapter(TypeToken.get(Boolean.class)).read(reader);
                            continue;
                        }
                        break;
                    case 41:
                        if (!present) {
                            licensePayload.errorMessage = null;
                            break;
                        } else {
                            licensePayload.errorMessage = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                            continue;
                        }
                    case 100:
                        if (present) {
                            licensePayload.isCached = (Boolean) gson.getAdapter(TypeToken.get(Boolean.class)).read(reader);
                            continue;
                        }
                        break;
                    case 114:
                        if (present) {
                            licensePayload.isValid = (Boolean) gson.getAdapter(TypeToken.get(Boolean.class)).read(reader);
                            continue;
                        }
                        break;
                    default:
                        // The value of an unknown id is skipped, so extra fields do not stop
                        // parsing.
                        reader.skipValue();
                        continue;
                }
                // Reached only for a JSON null on a known id. Without this call the reader would
                // stay positioned on the null.
                reader.nextNull();
            }
            reader.endObject();
            obj = licensePayload;
        }
        return obj;
    }
}
