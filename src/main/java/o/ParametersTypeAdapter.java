/*
 * Converts card scheme beans to and from JSON objects with Gson streaming. Writing emits the limit
 * amount through a looked-up long adapter and then each string field, with property names produced
 * from numeric ids by the name writer. Reading turns each property name into a numeric id through
 * the name reader and fills a fresh bean. A null bean writes a JSON null, a JSON null reads as a
 * null bean, and unknown properties are skipped.
 */
package o;

import java.io.IOException;
import com.google.gson.stream.JsonToken;
import com.google.gson.reflect.TypeToken;

public final class ParametersTypeAdapter extends JsonAdapter implements GeneratedAdapter {
    private final JsonConverter gson;
    private final FieldNameReader nameReader;
    private final FieldNameWriter nameWriter;

    public ParametersTypeAdapter(JsonConverter gson, FieldNameReader nameReader, FieldNameWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonOutput writer, Object object) throws IOException {
        // A null bean becomes a JSON null, not an empty object.
        if (object == null) {
            writer.writeNull();
            return;
        }
        CardSchemeBean cardParameters = (CardSchemeBean) object;
        // Properties are written in a fixed order with the limit first; reading accepts them in
        // any order.
        writer.beginObject();
        this.nameWriter.writeFieldName(writer, 56);
        // The limit has no guard and is written on every call, zero included.
        setCloseIconEnabled.getObbDir(this.gson, long.class, cardParameters.cardLimitAmount).write(writer, cardParameters.cardLimitAmount);
        if ((Object) cardParameters.firstName != cardParameters) {
            this.nameWriter.writeFieldName(writer, 19);
            writer.writeValue(cardParameters.firstName);
        }
        if ((Object) cardParameters.idCardScheme != cardParameters) {
            this.nameWriter.writeFieldName(writer, 98);
            writer.writeValue(cardParameters.idCardScheme);
        }
        if ((Object) cardParameters.idUsecase != cardParameters) {
            this.nameWriter.writeFieldName(writer, 78);
            writer.writeValue(cardParameters.idUsecase);
        }
        if ((Object) cardParameters.lastName != cardParameters) {
            this.nameWriter.writeFieldName(writer, 21);
            writer.writeValue(cardParameters.lastName);
        }
        if ((Object) cardParameters.strDisplayName != cardParameters) {
            this.nameWriter.writeFieldName(writer, 35);
            writer.writeValue(cardParameters.strDisplayName);
        }
        if ((Object) cardParameters.strImage != cardParameters) {
            this.nameWriter.writeFieldName(writer, 120);
            writer.writeValue(cardParameters.strImage);
        }
        if ((Object) cardParameters.strLogo != cardParameters) {
            this.nameWriter.writeFieldName(writer, 12);
            writer.writeValue(cardParameters.strLogo);
        }
        writer.endObject();
    }

    @Override
    public final Object read(JsonInput reader) throws IOException {
        // skipValue consumes the null token so the reader stays positioned after it.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        CardSchemeBean parameters = new CardSchemeBean();
        JsonConverter adapters = this.gson;
        FieldNameReader fieldNames = this.nameReader;
        reader.beginObject();
        while (reader.hasNext()) {
            // readFieldId maps the next property name to a case id; an id matching no case falls
            // to default, where the value is skipped.
            int token = fieldNames.readFieldId(reader);
            // Checked before each case so a JSON null is consumed with nextNull and stored as a
            // null field rather than passed to nextString.
            boolean hasValue = reader.peek() != JsonToken.NULL;
            switch (token) {
                case 2:
                    if (hasValue) {
                        // A boolean token is stored as text, so true becomes the string "true";
                        // any other non-null token goes through nextString.
                        parameters.strImage = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                        break;
                    }
                    parameters.strImage = null;
                    reader.nextNull();
                    break;
                case 9:
                    if (hasValue) {
                        parameters.firstName = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                        break;
                    }
                    parameters.firstName = null;
                    reader.nextNull();
                    break;
                case 32:
                    if (hasValue) {
                        // The limit is read through Gson's registered Long adapter and unboxed
                        // into the long field.
                        parameters.cardLimitAmount = ((Long) adapters.getAdapter(TypeToken.get(Long.class)).read(reader)).longValue();
                        break;
                    }
                    // A null limit leaves cardLimitAmount as the new bean already holds it.
                    reader.nextNull();
                    break;
                case 67:
                    if (hasValue) {
                        parameters.lastName = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                        break;
                    }
                    parameters.lastName = null;
                    reader.nextNull();
                    break;
                case 70:
                    if (hasValue) {
                        parameters.strLogo = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                        break;
                    }
                    parameters.strLogo = null;
                    reader.nextNull();
                    break;
                case 74:
                    if (hasValue) {
                        parameters.strDisplayName = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                        break;
                    }
                    parameters.strDisplayName = null;
                    reader.nextNull();
                    break;
                case 93:
                    if (hasValue) {
                        parameters.idCardScheme = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                        break;
                    }
                    parameters.idCardScheme = null;
                    reader.nextNull();
                    break;
                case 98:
                    if (hasValue) {
                        parameters.idUsecase = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                        break;
                    }
                    parameters.idUsecase = null;
                    reader.nextNull();
                    break;
                default:
                    reader.skipValue();
                    break;
            }
        }
        // endObject requires every property to have been consumed, which each case and the default
        // branch do.
        reader.endObject();
        return parameters;
    }
}
