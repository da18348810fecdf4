/*
 * Converts NadraResponse to and from JSON using a single field, responseData, whose value goes
 * through the adapter that the JsonConverter supplies for ResponseData. Field names go through
 * FieldNameWriter and FieldNameReader as numeric ids: the writer is given 115, and the reader
 * keeps only id 24, so round trips depend on those helpers pairing the two. A null value maps to
 * JSON null in both directions, and unknown fields are skipped.
 */
package app;

import com.zenvonix.faceoff.fingerprint.NadraHelpers.NadraResponse;

import java.io.IOException;
import com.google.gson.stream.JsonToken;
import o.FieldNameReader;
import o.FieldNameWriter;
import o.GeneratedAdapter;
import o.JsonAdapter;
import o.JsonConverter;
import o.JsonInput;
import o.JsonOutput;
import com.google.gson.reflect.TypeToken;
import o.setCloseIconEnabled;

// Reads and writes NadraResponse as JSON using indexed field names.
public final class NadraResponseAdapter extends JsonAdapter implements GeneratedAdapter {
    private JsonConverter mapper;
    private FieldNameReader nameReader;
    private FieldNameWriter nameWriter;

    public NadraResponseAdapter(JsonConverter mapper, FieldNameReader nameReader, FieldNameWriter nameWriter) {
        this.mapper = mapper;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonOutput out, Object value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        NadraResponse nadraResponse = (NadraResponse) value;
        JsonConverter mapper = this.mapper;
        FieldNameWriter nameWriter = this.nameWriter;
        out.beginObject();
        // The field is written unless responseData is the very same object as the response, so a
        // null responseData still produces the field name and a delegated write of null.
        if ((Object) nadraResponse != nadraResponse.responseData) {
            nameWriter.writeFieldName(out, 115);
            Class<com.zenvonix.faceoff.fingerprint.NadraHelpers.ResponseData> type = com.zenvonix.faceoff.fingerprint.NadraHelpers.ResponseData.class;
            com.zenvonix.faceoff.fingerprint.NadraHelpers.ResponseData responseData = nadraResponse.responseData;
            // The adapter comes from a helper that receives the converter, the declared type and
            // the value.
            setCloseIconEnabled.getObbDir(mapper, type, responseData).write(out, responseData);
        }
        out.endObject();
    }

    @Override
    public final Object read(JsonInput in) throws IOException {
        // A top-level JSON null is consumed and yields null rather than an empty NadraResponse.
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        NadraResponse nadraResponse = new NadraResponse();
        JsonConverter mapper = this.mapper;
        FieldNameReader nameReader = this.nameReader;
        in.beginObject();
        while (in.hasNext()) {
            // Each name is turned into an id. Only 24 is kept, and the value of every other field
            // is skipped so the reader stays positioned at the next name.
            int fieldIndex = nameReader.readFieldId(in);
            // Peeked before the id check because both branches below need to know whether the
            // value is null.
            boolean notNull = in.peek() != JsonToken.NULL;
            if (fieldIndex != 24) {
                in.skipValue();
                continue;
            }
            if (notNull) {
                nadraResponse.responseData = (com.zenvonix.faceoff.fingerprint.NadraHelpers.ResponseData) mapper.getAdapter(TypeToken.get(com.zenvonix.faceoff.fingerprint.NadraHelpers.ResponseData.class))
                        .read(in);
                continue;
            }
            // An explicit JSON null clears responseData and consumes the null token.
            nadraResponse.responseData = null;
            in.nextNull();
        }
        in.endObject();
        return nadraResponse;
    }
}
