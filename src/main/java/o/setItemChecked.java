/*
 * Converts setWeekNumberColor models to and from JSON objects holding two string fields,
 * channelCode and isAllowed. On output, field names are written through a FieldNameWriter by
 * numeric id. On input, a FieldNameReader resolves each name to a numeric id that selects the
 * field to fill.
 */
package o;

import java.io.IOException;
import com.google.gson.stream.JsonToken;

public final class setItemChecked extends JsonAdapter implements GeneratedAdapter {
    private JsonConverter adapter;
    private FieldNameReader fieldAdapter;
    private FieldNameWriter writer;

    public setItemChecked(JsonConverter adapter, FieldNameReader fieldAdapter, FieldNameWriter writer) {
        this.adapter = adapter;
        this.fieldAdapter = fieldAdapter;
        this.writer = writer;
    }

    @Override
    public final void write(JsonOutput out, Object value) throws IOException {
        // A null model is written as JSON null, mirroring read.
        if (value == null) {
            out.nullValue();
            return;
        }
        setWeekNumberColor model = (setWeekNumberColor) value;
        FieldNameWriter nameWriter = writer;
        out.beginObject();
        // A model is never its own field, so both fields are always written
        if ((Object) model != model.channelCode) {
            // Ids 53 and 114 select the names written for channelCode and isAllowed.
            nameWriter.writeFieldName(out, 53);
            String str = model.channelCode;
            out.value(str);
        }
        if ((Object) model != model.isAllowed) {
            nameWriter.writeFieldName(out, 114);
            String str = model.isAllowed;
            out.value(str);
        }
        out.endObject();
    }

    @Override
    public final Object read(JsonInput in) throws IOException {
        // A JSON null yields a null model after the token is consumed.
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        } else {
            setWeekNumberColor model = new setWeekNumberColor();
            FieldNameReader fieldIds = fieldAdapter;
            in.beginObject();
            while (in.hasNext()) {
                boolean present = true;
                // The token after the field name is peeked once, so each field can tell an
                // explicit null from a value.
                int fieldId = fieldIds.readFieldId(in);
                if(in.peek() == JsonToken.NULL){
                    present = false;
                }
                // Id 52 fills isAllowed, id 58 fills channelCode, and any other field's value is
                // skipped; a repeated field keeps its last value.
                if(fieldId != 52){
                    if (fieldId != 58) {
                        in.skipValue();
                    } else {
                        if(present){
                            String string;
                            // Boolean values are kept as the strings "true" or "false"; anything
                            // else is read with nextString.
                            if(in.peek() != JsonToken.BOOLEAN) {
                                string = in.nextString();
                            }else{
                                string = Boolean.toString(in.nextBoolean());
                            }
                            model.channelCode = string;
                        }else{
                            // An explicit null clears the field and still consumes the token, so
                            // the reader stays aligned.
                            model.channelCode = null;
                            in.nextNull();
                        }
                    }
                }else{
                    if(present){
                        String string;
                        if(in.peek() != JsonToken.BOOLEAN) {
                            string = in.nextString();
                        }else{
                            string = Boolean.toString(in.nextBoolean());
                        }
                        model.isAllowed = string;
                    }else{
                        model.isAllowed = null;
                        in.nextNull();
                    }
                }
            }
            in.endObject();
            return model;
        }
    }
}
