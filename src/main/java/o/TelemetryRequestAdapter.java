/*
 * Converts TelemetryRequest objects to and from JSON objects whose field names are handled as
 * integer ids. write emits each field through FieldNameWriter, the telemetries list through a
 * nested adapter, and closes the object; read maps each id from FieldNameReader to a field through
 * a switch. The id passed for a field in write need not equal the id matched for it in read, since
 * the two directions use separate FieldNameWriter and FieldNameReader objects.
 */
package o;

import com.zenvonix.faceoff.fingerprint.Telemetry.TelemetryRequest;

import java.io.IOException;
import java.util.List;
import com.google.gson.stream.JsonToken;
import com.google.gson.JsonSyntaxException;

public final class TelemetryRequestAdapter extends JsonAdapter implements GeneratedAdapter {
    private FieldNameWriter tagWriter;
    private JsonConverter factory;
    private FieldNameReader tagReader;

    /**
     * All three collaborators are stored as given; write uses factory and tagWriter, read uses
     * factory and tagReader.
     */
    public TelemetryRequestAdapter(JsonConverter factory, FieldNameReader tagReader, FieldNameWriter tagWriter) {
        this.factory = factory;
        this.tagReader = tagReader;
        this.tagWriter = tagWriter;
    }

    @Override
    public final void write(JsonOutput writer, Object value) throws IOException {
        // A null request is written only through writer.nullValue(), with no fields.
        if (value == null) {
            writer.nullValue();
            return;
        }
        // The cast throws ClassCastException for any non-null value that is not a
        // TelemetryRequest.
        TelemetryRequest telemetryRequest = (TelemetryRequest) value;
        JsonConverter adapterFactory = factory;
        FieldNameWriter tags = tagWriter;
        writer.beginObject();
        if ((Object) telemetryRequest != telemetryRequest.licenseKey) {
            tags.writeFieldName(writer, 43);
            writer.value(telemetryRequest.licenseKey);
        }
        if ((Object) telemetryRequest != telemetryRequest.packageId) {
            tags.writeFieldName(writer, 94);
            writer.value(telemetryRequest.packageId);
        }
        if ((Object) telemetryRequest != telemetryRequest.platform) {
            tags.writeFieldName(writer, 28);
            writer.value(telemetryRequest.platform);
        }
        // platformVersion is an int and has no null, so it is always written, boxed as an Integer.
        tags.writeFieldName(writer, 102);
        writer.value(Integer.valueOf(telemetryRequest.platformVersion));
        if ((Object) telemetryRequest != telemetryRequest.telemetries) {
            tags.writeFieldName(writer, 61);
            // The list is written by the adapter that setCloseIconEnabled.cancel returns for the
            // converter, a new getId and the list itself.
            setCloseIconEnabled.cancel(adapterFactory, new getId(), telemetryRequest.telemetries).write(writer, telemetryRequest.telemetries);
        }
        if ((Object) telemetryRequest != telemetryRequest.uuid) {
            tags.writeFieldName(writer, 52);
            writer.value(telemetryRequest.uuid);
        }
        // Ends what writer.beginObject() began above; every field must be written between the
        // two calls.
        writer.endObject();
    }

    @Override
    public final Object read(JsonInput reader) throws IOException {
        Object result;
        // A JSON null yields a null result after its token is consumed, so the stream stays
        // aligned for the caller.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            result = null;
        } else {
            TelemetryRequest telemetryRequest = new TelemetryRequest();
            JsonConverter adapterFactory = factory;
            FieldNameReader tags = tagReader;
            reader.beginObject();
            while (reader.hasNext()) {
                // Reads the field name as an int id; the reader then stands on that field's value.
                int tag = tags.readFieldId(reader);
                // Captured before the switch: a known field with a null value falls out of the
                // switch to nextNull, which consumes the token.
                boolean hasValue = reader.peek() != JsonToken.NULL;
                switch (tag) {
                    case 4:
                        if (hasValue) {
                            // A boolean token is stored as its text, so true becomes "true"; any
                            // other token goes through nextString. The continue skips nextNull
                            // because the value is already consumed.
                            telemetryRequest.licenseKey = reader.peek() != JsonToken.BOOLEAN
                                    ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                            continue;
                        }
                        // For a null value the field is set to null and the break leads to
                        // nextNull, so an id-4 null entry leaves licenseKey null.
                        telemetryRequest.licenseKey = null;
                        break;
                    case 43:
                        if (hasValue) {
                            try {
                                // A non-numeric value is rethrown as JsonSyntaxException; a null value
                                // leaves platformVersion unchanged.
                                telemetryRequest.platformVersion = reader.nextInt();
                            } catch (NumberFormatException e) {
                                throw new JsonSyntaxException(e);
                            }
                            continue;
                        }
                        break;
                    case 111:
                        if (hasValue) {
                            telemetryRequest.platform = reader.peek() != JsonToken.BOOLEAN
                                    ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                            continue;
                        }
                        telemetryRequest.platform = null;
                        break;
                    case 86:
                        if (hasValue) {
                            telemetryRequest.uuid = reader.peek() != JsonToken.BOOLEAN
                                    ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                            continue;
                        }
                        telemetryRequest.uuid = null;
                        break;
                    case 57:
                        if (hasValue) {
                            telemetryRequest.packageId = reader.peek() != JsonToken.BOOLEAN
                                    ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                            continue;
                        }
                        telemetryRequest.packageId = null;
                        break;
                    case 48:
                        if (hasValue) {
                            // The list is read by the adapter factory.getAdapter returns for a new
                            // getId; a null value sets the field to null instead.
                            telemetryRequest.telemetries = (List) adapterFactory.getAdapter(new getId()).read(reader);
                            continue;
                        }
                        telemetryRequest.telemetries = null;
                        break;
                    default:
                        // The continue bypasses the nextNull below, since skipValue has already
                        // consumed the value.
                        reader.skipValue();
                        continue;
                }
                // Consume the null value of a known field.
                reader.nextNull();
            }
            // Fields absent from the input keep whatever value a new TelemetryRequest starts with.
            reader.endObject();
            result = telemetryRequest;
        }
        return result;
    }
}
