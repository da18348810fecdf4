/*
 * Converts PaymentModel objects to and from JSON objects. write emits each field under a numeric
 * id that the FieldNameWriter turns into a property name. read maps each incoming name to a
 * numeric id of its own through the FieldNameReader and fills the matching field. String fields
 * accept string or boolean tokens, and the three flags go through the converter's Boolean adapter.
 * Unknown names are skipped, and JSON null clears a string field but leaves a flag as it was.
 */
package app;

import java.io.IOException;
import com.google.gson.stream.JsonToken;
import o.FieldNameWriter;
import o.GeneratedAdapter;
import o.JsonAdapter;
import o.JsonConverter;
import o.JsonInput;
import o.JsonOutput;
import o.PaymentModel;
import com.google.gson.reflect.TypeToken;
import o.FieldNameReader;

public final class ModelTypeAdapter extends JsonAdapter implements GeneratedAdapter {
    /**
     * Converter that supplies the Boolean adapter used for the three flag fields in read.
     */
    private JsonConverter gson;
    /**
     * Maps each incoming property name to an int id that selects a case in read's switch.
     */
    private FieldNameReader selector;
    /**
     * Writes the property name for an int id. These ids differ from the read side: accountNumber
     * is 89 here and 64 in read.
     */
    private FieldNameWriter fieldWriter;

    public ModelTypeAdapter(JsonConverter gson,
            FieldNameReader selector, FieldNameWriter fieldWriter) {
        this.gson = gson;
        this.selector = selector;
        this.fieldWriter = fieldWriter;
    }

    @Override
    public final void write(JsonOutput writer, Object obj) throws IOException {
        // A null model becomes a JSON null rather than an empty object.
        if (obj == null) {
            writer.nullValue();
            return;
        }
        PaymentModel model = (PaymentModel) obj;
        FieldNameWriter fieldWriter = this.fieldWriter;
        writer.beginObject();
        // Each guard compares the model object with one of its own fields, which holds a string
        // and never the model itself. In practice every string field is therefore written, null
        // values included.
        if ((Object) model != model.accountNumber) {
            fieldWriter.writeFieldName(writer, 89);
            writer.value(model.accountNumber);
        }
        if ((Object) model != model.amount) {
            fieldWriter.writeFieldName(writer, 57);
            writer.value(model.amount);
        }
        if ((Object) model != model.bankId) {
            fieldWriter.writeFieldName(writer, 2);
            writer.value(model.bankId);
        }
        if ((Object) model != model.bankName) {
            fieldWriter.writeFieldName(writer, 58);
            writer.value(model.bankName);
        }
        if ((Object) model != model.crc) {
            fieldWriter.writeFieldName(writer, 29);
            writer.value(model.crc);
        }
        if ((Object) model != model.expiry) {
            fieldWriter.writeFieldName(writer, 30);
            writer.value(model.expiry);
        }
        if ((Object) model != model.iban) {
            fieldWriter.writeFieldName(writer, 76);
            writer.value(model.iban);
        }
        // The three flags are written without any guard, in the order isExternal, isUbank,
        // isIxrorix.
        fieldWriter.writeFieldName(writer, 90);
        writer.value(model.isExternal);
        fieldWriter.writeFieldName(writer, 27);
        writer.value(model.isUbank);
        fieldWriter.writeFieldName(writer, 118);
        writer.value(model.isIxrorix);
        if ((Object) model != model.pfi) {
            fieldWriter.writeFieldName(writer, 111);
            writer.value(model.pfi);
        }
        if ((Object) model != model.poi) {
            fieldWriter.writeFieldName(writer, 10);
            writer.value(model.poi);
        }
        if ((Object) model != model.purposeOfPayment) {
            fieldWriter.writeFieldName(writer, 62);
            writer.value(model.purposeOfPayment);
        }
        if ((Object) model != model.qrType) {
            fieldWriter.writeFieldName(writer, 69);
            writer.value(model.qrType);
        }
        if ((Object) model != model.scheme) {
            fieldWriter.writeFieldName(writer, 96);
            writer.value(model.scheme);
        }
        writer.endObject();
    }

    @Override
    public final Object read(JsonInput reader) throws IOException {
        // A null token is consumed before returning null, so the reader ends up past the value.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        PaymentModel model = new PaymentModel();
        reader.beginObject();
        while (reader.hasNext()) {
            // Only the property name has been read here; the value token is still next, so the
            // peek below looks at the value.
            int fieldIndex = this.selector.readFieldId(reader);
            // Branches that read a value continue straight to the next property. Null branches
            // break out of the switch so that the nextNull after it consumes the null token.
            boolean hasValue = reader.peek() != JsonToken.NULL;
            switch (fieldIndex) {
                // Case labels are the ids returned by readFieldId; for example, 8 sets crc and 64
                // sets accountNumber.
                case 8:
                    if (hasValue) {
                        // A boolean token is turned into "true" or "false" and any other token
                        // goes to nextString, so a boolean crc arrives as text.
                        model.crc = (reader.peek() != JsonToken.BOOLEAN ?
                                reader.nextString() : Boolean.toString(reader.nextBoolean()));
                        continue;
                    }
                    model.crc = null;
                    break;
                case 11:
                    if (hasValue) {
                        model.pfi = (reader.peek() != JsonToken.BOOLEAN ?
                                reader.nextString() : Boolean.toString(reader.nextBoolean()));
                        continue;
                    }
                    model.pfi = null;
                    break;
                case 25:
                    if (hasValue) {
                        model.qrType = (reader.peek() != JsonToken.BOOLEAN ?
                                reader.nextString() : Boolean.toString(reader.nextBoolean()));
                        continue;
                    }
                    model.qrType = null;
                    break;
                case 26:
                    if (hasValue) {
                        model.amount = (reader.peek() != JsonToken.BOOLEAN ?
                                reader.nextString() : Boolean.toString(reader.nextBoolean()));
                        continue;
                    }
                    model.amount = null;
                    break;
                case 39:
                    if (hasValue) {
                        model.purposeOfPayment = (reader.peek() != JsonToken.BOOLEAN ?
                                reader.nextString() : Boolean.toString(reader.nextBoolean()));
                        continue;
                    }
                    model.purposeOfPayment = null;
                    break;
                case 64:
                    if (hasValue) {
                        model.accountNumber = (reader.peek() != JsonToken.BOOLEAN ?
                                reader.nextString() : Boolean.toString(reader.nextBoolean()));
                        continue;
                    }
                    model.accountNumber = null;
                    break;
                case 75:
                    if (hasValue) {
                        // The Boolean adapter is fetched from the converter each time this
                        // property appears, and its result is cast to Boolean before assignment.
                        model.isExternal = (Boolean) this.gson.getAdapter(TypeToken.get(Boolean.class))
                                .read(reader);
                        continue;
                    }
                    // A null flag is not assigned, so the field keeps the value PaymentModel's
                    // constructor gave it; the null token is still consumed after the switch.
                    break;
                case 78:
                    if (hasValue) {
                        model.bankName = (reader.peek() != JsonToken.BOOLEAN ?
                                reader.nextString() : Boolean.toString(reader.nextBoolean()));
                        continue;
                    }
                    model.bankName = null;
                    break;
                case 85:
                    if (hasValue) {
                        model.isIxrorix = (Boolean) this.gson.getAdapter(TypeToken.get(Boolean.class))
                                .read(reader);
                        continue;
                    }
                    break;
                case 92:
                    if (hasValue) {
                        model.expiry = (reader.peek() != JsonToken.BOOLEAN ?
                                reader.nextString() : Boolean.toString(reader.nextBoolean()));
                        continue;
                    }
                    model.expiry = null;
                    break;
                case 101:
                    if (hasValue) {
                        model.iban = (reader.peek() != JsonToken.BOOLEAN ?
                                reader.nextString() : Boolean.toString(reader.nextBoolean()));
                        continue;
                    }
                    model.iban = null;
                    break;
                case 107:
                    if (hasValue) {
                        model.isUbank = (Boolean) this.gson.getAdapter(TypeToken.get(Boolean.class))
                                .read(reader);
                        continue;
                    }
                    break;
                case 109:
                    if (hasValue) {
                        model.poi = (reader.peek() != JsonToken.BOOLEAN ?
                                reader.nextString() : Boolean.toString(reader.nextBoolean()));
                        continue;
                    }
                    model.poi = null;
                    break;
                case 110:
                    if (hasValue) {
                        model.bankId = (reader.peek() != JsonToken.BOOLEAN ?
                                reader.nextString() : Boolean.toString(reader.nextBoolean()));
                        continue;
                    }
                    model.bankId = null;
                    break;
                case 116:
                    if (hasValue) {
                        model.scheme = (reader.peek() != JsonToken.BOOLEAN ?
                                reader.nextString() : Boolean.toString(reader.nextBoolean()));
                        continue;
                    }
                    model.scheme = null;
                    break;
                // Unknown ids skip the whole value, nested objects and arrays included. They then
                // continue, so the nextNull below, which expects a null token, is not reached.
                default:
                    reader.skipValue();
                    continue;
            }
            // Consumes the null value of a known field
            reader.nextNull();
        }
        // This runs only after hasNext reports no more properties, and it closes the object opened
        // above.
        reader.endObject();
        return model;
    }
}
