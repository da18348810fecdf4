package o;

import com.zenvonix.faceoff.fingerprint.Telemetry.LicensePayload;

import java.io.IOException;

/**
 * Reads and writes LicensePayload as a JSON object, with field names resolved by index through
 * nameIndexReader and nameIndexWriter.
 */
public final class LicensePayloadAdapter extends JsonTypeAdapter implements GeneratedJsonAdapter {

    private JsonMapper gson;
    private FieldNameReader nameIndexReader;
    private FieldNameWriter nameIndexWriter;

    public LicensePayloadAdapter(JsonMapper gson, FieldNameReader nameIndexReader, FieldNameWriter nameIndexWriter) {
        this.gson = gson;
        this.nameIndexReader = nameIndexReader;
        this.nameIndexWriter = nameIndexWriter;
    }

    @Override
    public final void write(JsonOutput writer, Object payload) throws IOException {
        // A null payload is written as JSON null, not as an empty object.
        if (payload == null) {
            writer.nullValue();
            return;
        }
        LicensePayload licensePayload = (LicensePayload) payload;
        JsonMapper gson = this.gson;
        FieldNameWriter nameIndexWriter = this.nameIndexWriter;
        writer.beginObject();
        if (licensePayload != licensePayload.errorMessage) {
            nameIndexWriter.writeFieldName(writer, 103);
            writer.stringValue(licensePayload.errorMessage);
        }
        if (licensePayload != licensePayload.exception) {
            nameIndexWriter.writeFieldName(writer, 63);
            writer.stringValue(licensePayload.exception);
        }
        if (licensePayload != licensePayload.exceptionMessage) {
            nameIndexWriter.writeFieldName(writer, 106);
            writer.stringValue(licensePayload.exceptionMessage);
        }
        // The three booleans are always written, even when false.
        nameIndexWriter.writeFieldName(writer, 74);
        writer.booleanValue(licensePayload.isCached);
        nameIndexWriter.writeFieldName(writer, 45);
        writer.booleanValue(licensePayload.isGracePeriod);
        nameIndexWriter.writeFieldName(writer, 66);
        writer.booleanValue(licensePayload.isValid);
        if (licensePayload != licensePayload.license) {
            nameIndexWriter.writeFieldName(writer, 3);
            // The license is written with the adapter chosen for its runtime value.
            RuntimeAdapters.forValue(gson, com.zenvonix.faceoff.fingerprint.licensing.LicenseInfo.class, licensePayload.license).write(writer, licensePayload.license);
        }
        writer.endObject();
    }

    @Override
    public final Object read(JsonInput reader) throws IOException {
        Object obj = null;
        // A JSON null is consumed and read returns null.
        if (reader.peek() == JsonTokenKind.NULL) {
            reader.skipValue();
        } else {
            LicensePayload licensePayload = new LicensePayload();
            JsonMapper gson = this.gson;
            FieldNameReader nameIndexReader = this.nameIndexReader;
            reader.beginObject();
            while (reader.hasNext()) {
                // Case labels follow nameIndexReader's numbering, which differs from the numbers
                // passed to nameIndexWriter in write.
                int nameIndex = nameIndexReader.readFieldIndex(reader);
                boolean present = reader.peek() != JsonTokenKind.NULL;
                // Values that were read go straight to the next field; null values are consumed after the switch.
                switch (nameIndex) {
                    case 1:
                        if (!present) {
                            licensePayload.exception = null;
                            break;
                        } else {
                            // A boolean token is accepted for a string field and stored as "true"
                            // or "false".
                            licensePayload.exception = reader.peek() != JsonTokenKind.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                            continue;
                        }
                    case 7:
                        if (!present) {
                            licensePayload.license = null;
                            break;
                        } else {
                            licensePayload.license = (com.zenvonix.faceoff.fingerprint.licensing.LicenseInfo) gson.getAdapter(TypeDescriptor.get(com.zenvonix.faceoff.fingerprint.licensing.LicenseInfo.class)).read(reader);
                            continue;
                        }
                    case 12:
                        if (!present) {
                            licensePayload.exceptionMessage = null;
                            break;
                        } else {
                            licensePayload.exceptionMessage = reader.peek() != JsonTokenKind.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                            continue;
                        }
                    case 27:
                        // A null for a boolean field leaves its current value; the null is
                        // consumed below.
                        if (present) {
                            licensePayload.isGracePeriod = (Boolean) gson.getAdapter(TypeDescriptor.get(Boolean.class)).read(reader);
                            continue;
                        }
                        break;
                    case 41:
                        if (!present) {
                            licensePayload.errorMessage = null;
                            break;
                        } else {
                            licensePayload.errorMessage = reader.peek() != JsonTokenKind.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                            continue;
                        }
                    case 100:
                        if (present) {
                            licensePayload.isCached = (Boolean) gson.getAdapter(TypeDescriptor.get(Boolean.class)).read(reader);
                            continue;
                        }
                        break;
                    case 114:
                        if (present) {
                            licensePayload.isValid = (Boolean) gson.getAdapter(TypeDescriptor.get(Boolean.class)).read(reader);
                            continue;
                        }
                        break;
                    // Unknown names have their value skipped, so extra fields do not stop parsing.
                    default:
                        reader.skipValue();
                        continue;
                }
                // Reached only from the null branches; consumes the null so the next name can be
                // read.
                reader.nextNull();
            }
            reader.endObject();
            obj = licensePayload;
        }
        return obj;
    }
}
