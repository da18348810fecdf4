package app;

import com.zenvonix.faceoff.fingerprint.NadraHelpers.NadraResponse;

import java.io.IOException;

// Reads and writes NadraResponse as JSON using indexed field names.
public final class NadraResponseAdapter extends ValueAdapter implements OptimizedAdapter {
    private JsonMapper mapper;
    private FieldNameReader nameReader;
    private FieldNameWriter nameWriter;

    public NadraResponseAdapter(JsonMapper mapper, FieldNameReader nameReader, FieldNameWriter nameWriter) {
        this.mapper = mapper;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonOutput out, Object value) throws IOException {
        if (value == null) {
            out.writeNull();
            return;
        }
        NadraResponse nadraResponse = (NadraResponse) value;
        JsonMapper mapper = this.mapper;
        FieldNameWriter nameWriter = this.nameWriter;
        out.beginObject();
        if ((Object) nadraResponse != nadraResponse.responseData) {
            // Field names are written and read as indices through nameWriter and nameReader, so
            // these numbers must match the name tables those objects use.
            nameWriter.writeFieldName(out, 115);
            Class<com.zenvonix.faceoff.fingerprint.NadraHelpers.ResponseData> type = com.zenvonix.faceoff.fingerprint.NadraHelpers.ResponseData.class;
            com.zenvonix.faceoff.fingerprint.NadraHelpers.ResponseData responseData = nadraResponse.responseData;
            AdapterLookup.forValue(mapper, type, responseData).write(out, responseData);
        }
        out.endObject();
    }

    @Override
    public final Object read(JsonInput in) throws IOException {
        if (in.peek() == JsonTokenKind.NULL) {
            in.skipValue();
            return null;
        }
        NadraResponse nadraResponse = new NadraResponse();
        JsonMapper mapper = this.mapper;
        FieldNameReader nameReader = this.nameReader;
        in.beginObject();
        while (in.hasNext()) {
            int fieldIndex = nameReader.readFieldIndex(in);
            boolean notNull = in.peek() != JsonTokenKind.NULL;
            // Only field index 24 is read. Every other field is skipped, so unknown keys do not
            // fail parsing.
            if (fieldIndex != 24) {
                in.skipValue();
                continue;
            }
            if (notNull) {
                nadraResponse.responseData = (com.zenvonix.faceoff.fingerprint.NadraHelpers.ResponseData) mapper.getAdapter(TypeKey.get(com.zenvonix.faceoff.fingerprint.NadraHelpers.ResponseData.class))
                        .read(in);
                continue;
            }
            // An explicit JSON null clears responseData; nextNull consumes the token so the loop
            // stays in step.
            nadraResponse.responseData = null;
            in.nextNull();
        }
        in.endObject();
        return nadraResponse;
    }
}
