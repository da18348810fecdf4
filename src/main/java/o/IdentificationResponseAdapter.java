/*
 * Converts identification responses to and from a JSON stream. write emits an object holding only
 * the name and number that are non-null, writing each field name through the field-name writer by
 * numeric id. read maps each incoming name to an id through the field-name reader, fills the
 * matching field and skips unknown names. A JSON null gives null in both directions.
 */
package o;

import com.zenvonix.faceoff.fingerprint.models.IdentificationResponse;

import java.io.IOException;
import com.google.gson.stream.JsonToken;

public final class IdentificationResponseAdapter extends JsonAdapter implements GeneratedAdapter {
    private JsonConverter nameAdapter;
    private FieldNameReader stringAdapter;
    private FieldNameWriter fieldWriter;

    public IdentificationResponseAdapter(JsonConverter converter, FieldNameReader nameReader, FieldNameWriter nameWriter) {
        this.nameAdapter = converter;
        this.stringAdapter = nameReader;
        this.fieldWriter = nameWriter;
    }

    @Override
    public final void write(JsonOutput writer, Object value) throws IOException {
        if (value == null) {
            writer.nullValue();
        } else {
            IdentificationResponse identificationResponse = (IdentificationResponse) value;
            FieldNameWriter nameWriter = this.fieldWriter;
            writer.beginObject();
            // Null fields are left out instead of being written as JSON null, so a response
            // holding only a name gives a one-member object.
            if (identificationResponse.citizenName != null) {
                nameWriter.writeFieldName(writer, 16);
                writer.value(identificationResponse.citizenName);
            }
            if (identificationResponse.citizenNumber != null) {
                nameWriter.writeFieldName(writer, 31);
                writer.value(identificationResponse.citizenNumber);
            }
            writer.endObject();
        }
    }

    @Override
    public final Object read(JsonInput reader) throws IOException {
        // A JSON null at the top level is consumed and yields null instead of an empty response.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        IdentificationResponse identificationResponse = new IdentificationResponse();
        FieldNameReader nameReader = this.stringAdapter;
        reader.beginObject();
        while (reader.hasNext()) {
            String fieldValue;
            int nameIndex = nameReader.readFieldId(reader);
            // present is a non-null marker only when the next value is not JSON null; each known
            // field checks it before reading.
            Object present = reader.peek() != JsonToken.NULL ? 1 : null;
            switch (nameIndex) {
                case 54:
                    if (present == null) {
                        identificationResponse.citizenNumber = null;
                        // break leaves the switch so that the null token is consumed after it; the
                        // non-null paths use continue because they have already read their value.
                        break;
                    }
                    // A boolean token is stored as its string form, so true becomes "true"; any
                    // other token is read with nextString.
                    if (reader.peek() != JsonToken.BOOLEAN) {
                        fieldValue = reader.nextString();
                    } else {
                        fieldValue = Boolean.toString(reader.nextBoolean());
                    }
                    identificationResponse.citizenNumber = fieldValue;
                    continue;
                case 96:
                    if (present == null) {
                        identificationResponse.citizenName = null;
                        break;
                    }
                    if (reader.peek() != JsonToken.BOOLEAN) {
                        fieldValue = reader.nextString();
                    } else {
                        fieldValue = Boolean.toString(reader.nextBoolean());
                    }
                    identificationResponse.citizenName = fieldValue;
                    continue;
                // An unrecognized name has its whole value skipped, including any nested content,
                // so extra fields do not stop parsing.
                default:
                    reader.skipValue();
                    continue;
            }
            // A null value still has to be consumed from the stream.
            reader.nextNull();
        }
        reader.endObject();
        return identificationResponse;
    }
}
