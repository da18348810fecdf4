/*
 * Converts ResponseData to and from JSON as a JsonAdapter, naming members through small integer
 * ids instead of literal strings. write emits one object holding fields a to e, handing the
 * ResponseStatus and PersonData values to adapters found through the registry. read walks an
 * object's members, maps each name to an id with fieldSelector and fills a fresh ResponseData. The
 * string fields b, c and e are written directly, and on reading they also accept booleans. Members
 * with no matching id are skipped, so extra input keys do not fail the read.
 */
package o;

import com.zenvonix.faceoff.fingerprint.NadraHelpers.PersonData;
import com.zenvonix.faceoff.fingerprint.NadraHelpers.ResponseData;
import com.zenvonix.faceoff.fingerprint.NadraHelpers.ResponseStatus;

import java.io.IOException;
import com.google.gson.stream.JsonToken;
import com.google.gson.reflect.TypeToken;

public final class AwaitListener extends JsonAdapter implements GeneratedAdapter {
    /**
     * Supplies the adapters for the nested ResponseStatus and PersonData values on both the read
     * and the write side.
     */
    private JsonConverter registry;
    /**
     * Turns each incoming member name into the integer id that read switches on.
     */
    private FieldNameReader fieldSelector;
    /**
     * Emits a member name for the integer id passed by write.
     */
    private FieldNameWriter nameWriter;

    public AwaitListener(final JsonConverter registry, final FieldNameReader fieldSelector, final FieldNameWriter nameWriter) {
        this.registry = registry;
        this.fieldSelector = fieldSelector;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonOutput writer, Object value) throws IOException {
        // A null ResponseData becomes a JSON null rather than an empty object.
        if (value == null) {
            writer.nullValue();
            return;
        }
        ResponseData usage = (ResponseData) value;
        JsonConverter registry = this.registry;
        FieldNameWriter nameWriter = this.nameWriter;
        writer.beginObject();
        // Members are written in the fixed order a, b, c, d, e. Nested values go through an
        // adapter looked up for their declared class, and the others go straight to writer.value.
        if ((Object) usage != usage.a) {
            nameWriter.writeFieldName(writer, 7);
            setCloseIconEnabled.getObbDir(registry, ResponseStatus.class, usage.a).write(writer, usage.a);
        }
        if ((Object) usage != usage.b) {
            nameWriter.writeFieldName(writer, 93);
            writer.value(usage.b);
        }
        if ((Object) usage != usage.c) {
            nameWriter.writeFieldName(writer, 31);
            writer.value(usage.c);
        }
        if ((Object) usage != usage.d) {
            nameWriter.writeFieldName(writer, 40);
            setCloseIconEnabled.getObbDir(registry, PersonData.class, usage.d).write(writer, usage.d);
        }
        if ((Object) usage != usage.e) {
            nameWriter.writeFieldName(writer, 9);
            writer.value(usage.e);
        }
        writer.endObject();
    }

    @Override
    public final Object read(JsonInput reader) throws IOException {
        // A JSON null yields a null result, and skipValue consumes the token so the reader is left
        // after it.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        ResponseData responseData = new ResponseData();
        JsonConverter registry = this.registry;
        FieldNameReader fieldSelector = this.fieldSelector;
        reader.beginObject();
        while (reader.hasNext()) {
            // Any id without a case here, including ids for unknown members, falls to the default
            // branch.
            int fieldIndex = fieldSelector.readFieldId(reader);
            // Checked before the switch so each case knows whether it must read a value or a null.
            boolean hasValue = reader.peek() != JsonToken.NULL;
            switch (fieldIndex) {
                case 40:
                    // continue skips the nextNull after the switch because the value was already
                    // consumed. The null branches use break so that nextNull consumes the null
                    // token.
                    if (hasValue) {
                        // A boolean token is accepted for this string field and stored as its
                        // text, so true becomes "true". Any other token is read with nextString.
                        responseData.e = reader.peek() == JsonToken.BOOLEAN ? reader.nextBoolean() + "" : reader.nextString();
                        continue;
                    } else {
                        responseData.e = null;
                        break;
                    }
                case 54:
                    if (hasValue) {
                        responseData.c = reader.peek() == JsonToken.BOOLEAN ? reader.nextBoolean() + "" : reader.nextString();
                        continue;
                    } else {
                        responseData.c = null;
                        break;
                    }
                case 77:
                    if (hasValue) {
                        // The read side asks the registry directly with a TypeToken and casts the
                        // result to the field's type.
                        responseData.d = (PersonData) registry.getAdapter(TypeToken.get(PersonData.class)).read(reader);
                        continue;
                    } else {
                        responseData.d = null;
                        break;
                    }
                case 99:
                    if (hasValue) {
                        responseData.a = (ResponseStatus) registry.getAdapter(TypeToken.get(ResponseStatus.class)).read(reader);
                        continue;
                    } else {
                        responseData.a = null;
                        break;
                    }
                case 112:
                    if (hasValue) {
                        responseData.b = reader.peek() == JsonToken.BOOLEAN ? reader.nextBoolean() + "" : reader.nextString();
                        continue;
                    } else {
                        responseData.b = null;
                        break;
                    }
                // skipValue discards the whole value, including any nested object or array.
                default:
                    reader.skipValue();
                    continue;
            }
            // A known field holding null still has to be consumed
            reader.nextNull();
        }
        // Fields whose members never appeared keep whatever new ResponseData gave them.
        reader.endObject();
        return responseData;
    }
}
