/*
 * Adapter that writes a Telemetry as a JSON object and reads one back, with field names mapped to
 * numeric ids by the injected name writer and reader. Writing emits eventId, payload and timestamp
 * in that order and leaves out null fields; reading takes keys in any order, skips unknown ones
 * and reads strings or booleans as strings. A JSON null in place of the object maps to a null
 * Telemetry both ways.
 */
package o;

import com.zenvonix.faceoff.fingerprint.Telemetry.Telemetry;
import java.io.IOException;
import com.google.gson.stream.JsonToken;

public final class TelemetryTypeAdapter extends JsonAdapter implements GeneratedAdapter {
    private JsonConverter helper;
    private FieldNameReader reader;
    private FieldNameWriter writer;

    public TelemetryTypeAdapter(JsonConverter context, FieldNameReader fieldReader, FieldNameWriter fieldWriter) {
        this.helper = context;
        this.reader = fieldReader;
        this.writer = fieldWriter;
    }

    public final void write(JsonOutput out, Object obj) throws IOException {
        // A null Telemetry becomes a JSON null rather than an empty object.
        if (obj == null) {
            out.nullValue();
            return;
        }
        Telemetry telemetry = (Telemetry) obj;
        FieldNameWriter fieldWriter = this.writer;
        out.beginObject();
        // Field names are written through the name writer by numeric id.
        if (telemetry.eventId != null) {
            fieldWriter.writeFieldName(out, 20);
            out.value(telemetry.eventId);
        }
        if (telemetry.payload != null) {
            fieldWriter.writeFieldName(out, 24);
            out.value(telemetry.payload);
        }
        if (telemetry.timestamp != null) {
            fieldWriter.writeFieldName(out, 38);
            out.value(telemetry.timestamp);
        }
        out.endObject();
    }

    public final Object read(JsonInput in) throws IOException {
        // skipValue consumes the null token so the input stays positioned for whatever follows.
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        Telemetry telemetry = new Telemetry();
        FieldNameReader fieldReader = this.reader;
        in.beginObject();
        while (true) {
            boolean notNull;
            if (in.hasNext()) {
                // 44 = timestamp, 65 = payload, 79 = eventId; other fields are skipped.
                int fieldId = fieldReader.readFieldId(in);
                // The peek happens after the name is read, so it sees this field's value token.
                if (in.peek() != JsonToken.NULL) {
                    notNull = true;
                } else {
                    notNull = false;
                }
                // Only the three known ids are read; any other value is skipped whole, nested
                // content included.
                if (!(fieldId == 44 || fieldId == 65 || fieldId == 79)) {
                    in.skipValue();
                } else if (fieldId == 44) {
                    if (notNull) {
                        String value;
                        // A boolean value is stored as its text, so true becomes the string true.
                        if (in.peek() != JsonToken.BOOLEAN) {
                            value = in.nextString();
                        } else {
                            value = Boolean.toString(in.nextBoolean());
                        }
                        telemetry.timestamp = value;
                    } else {
                        telemetry.timestamp = null;
                        // The null token must still be consumed, otherwise the next readFieldId
                        // would land on it.
                        in.nextNull();
                    }
                } else if (fieldId != 65) {
                    // Reached only for id 79, since 44 and unknown ids are handled above.
                    if (notNull) {
                        String value;
                        if (in.peek() != JsonToken.BOOLEAN) {
                            value = in.nextString();
                        } else {
                            value = Boolean.toString(in.nextBoolean());
                        }
                        telemetry.eventId = value;
                    } else {
                        telemetry.eventId = null;
                        in.nextNull();
                    }
                } else if (notNull) {
                    String value;
                    if (in.peek() != JsonToken.BOOLEAN) {
                        value = in.nextString();
                    } else {
                        value = Boolean.toString(in.nextBoolean());
                    }
                    telemetry.payload = value;
                } else {
                    telemetry.payload = null;
                    in.nextNull();
                }
            } else {
                // A key repeated in the input keeps its last value, since each read overwrites the
                // field.
                in.endObject();
                return telemetry;
            }
        }
    }
}
