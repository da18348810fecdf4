/*
 * Converts a ScanningPayload to and from a JSON object. write sends each field name through the
 * field-name writer as a numeric id. read asks the field-name reader for an id per key and
 * branches on it. The two directions use different id sets. Boolean fields are read through the
 * converter's Boolean adapter, while the two string fields are read inline.
 */
package o;

import com.zenvonix.faceoff.fingerprint.Telemetry.ScanningPayload;

import java.io.IOException;
import com.google.gson.stream.JsonToken;
import com.google.gson.reflect.TypeToken;
import com.google.gson.JsonSyntaxException;

/**
 * Reads and writes ScanningPayload field by field, using the three collaborators passed
 * to the constructor.
 */
public final class ScanningPayloadJsonAdapter extends JsonAdapter implements GeneratedAdapter {
    private JsonConverter cancel;
    private FieldNameReader getObbDir;
    private FieldNameWriter dispatchDisplayHint;

    public ScanningPayloadJsonAdapter(JsonConverter gson, FieldNameReader fieldReader, FieldNameWriter fieldWriter) {
        this.cancel = gson;
        this.getObbDir = fieldReader;
        this.dispatchDisplayHint = fieldWriter;
    }

    @Override
    public final void write(JsonOutput writer, Object obj) throws IOException {
        // A null payload is written as a JSON null rather than an empty object, and read turns
        // that null back into a null result.
        if (obj == null) {
            writer.nullValue();
            return;
        }
        ScanningPayload scanningPayload = (ScanningPayload) obj;
        FieldNameWriter fieldWriter = this.dispatchDisplayHint;
        writer.beginObject();
        // fingers and responseMessage are left out of the output when null, so a reader sees no
        // key for them at all.
        if (scanningPayload.fingers != null) {
            fieldWriter.writeFieldName(writer, 48);
            writer.value(scanningPayload.fingers);
        }
        // isPackPng, liveness and responseCode are written on every call, with ids 15, 14 and 23.
        fieldWriter.writeFieldName(writer, 15);
        writer.value(scanningPayload.isPackPng);
        fieldWriter.writeFieldName(writer, 14);
        writer.value(scanningPayload.liveness);
        fieldWriter.writeFieldName(writer, 23);
        writer.value(Integer.valueOf(scanningPayload.responseCode));
        if (scanningPayload.responseMessage != null) {
            fieldWriter.writeFieldName(writer, 17);
            writer.value(scanningPayload.responseMessage);
        }
        writer.endObject();
    }

    @Override
    public final Object read(JsonInput reader) throws IOException {
        // skipValue consumes a top-level null so the stream moves past it before returning.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        ScanningPayload scanningPayload = new ScanningPayload();
        JsonConverter gson = this.cancel;
        FieldNameReader fieldReader = this.getObbDir;
        reader.beginObject();
        while (reader.hasNext()) {
            int fieldId = fieldReader.readFieldId(reader);
            boolean notNull;
            // notNull is sampled before the branch. Null values for liveness, responseCode and
            // isPackPng fall through to nextNull, leaving those fields as the new ScanningPayload
            // set them.
            if (reader.peek() != JsonToken.NULL) {
                notNull = true;
            } else {
                notNull = false;
            }
            // Read ids map as 95 to liveness, 106 to responseCode, 19 to fingers, 59 to
            // responseMessage and 76 to isPackPng; the value for any other id is skipped.
            if (fieldId != 95) {
                if (fieldId != 106) {
                    if (fieldId != 19) {
                        if (fieldId != 59) {
                            if (fieldId != 76) {
                                // unknown key: skip its value
                                reader.skipValue();
                                continue;
                            } else if (notNull) {
                                scanningPayload.isPackPng = (Boolean) gson.getAdapter(TypeToken.get(Boolean.class)).read(reader);
                                continue;
                            }
                        } else if (notNull) {
                            // A boolean token is accepted as text, so true is stored as the string
                            // "true"; other tokens are read with nextString.
                            scanningPayload.responseMessage = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                            continue;
                        } else {
                            // An explicit null clears the field and then falls through to nextNull
                            // to consume the token.
                            scanningPayload.responseMessage = null;
                        }
                    } else if (notNull) {
                        scanningPayload.fingers = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                        continue;
                    } else {
                        scanningPayload.fingers = null;
                    }
                } else if (notNull) {
                    try {
                        // A number that is not an int makes nextInt throw NumberFormatException,
                        // which is rethrown as JsonSyntaxException.
                        scanningPayload.responseCode = reader.nextInt();
                        continue;
                    } catch (NumberFormatException e) {
                        throw new JsonSyntaxException(e);
                    }
                }
            } else if (notNull) {
                scanningPayload.liveness = (Boolean) gson.getAdapter(TypeToken.get(Boolean.class)).read(reader);
                continue;
            }
            // value was null: consume it
            reader.nextNull();
        }
        // Fields missing from the input keep their initial values, because only keys that are
        // present are assigned.
        reader.endObject();
        return scanningPayload;
    }
}
