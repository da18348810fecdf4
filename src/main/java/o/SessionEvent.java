/*
 * Converts PersonData objects to and from JSON objects with eleven string fields, a to k, naming
 * each field by an integer index instead of a key. write(JsonOutput, Object) emits the indices
 * through fieldWriter, while read(JsonInput) gets them through intAdapter, maps the known indices
 * to fields and skips the rest. A JSON null at the top level maps to a null object in both
 * directions. Non-null field values are always read back as strings, with booleans turned into
 * their text form.
 */
package o;

import com.zenvonix.faceoff.fingerprint.NadraHelpers.PersonData;

import java.io.IOException;
import com.google.gson.stream.JsonToken;

public final class SessionEvent extends JsonAdapter implements GeneratedAdapter {
    private JsonConverter valueWriter;
    /**
     * Turns each incoming key into the integer index that read(JsonInput) switches on.
     */
    private FieldNameReader intAdapter;
    /**
     * Writes the integer index that stands in place of each field name during write.
     */
    private FieldNameWriter fieldWriter;

    public SessionEvent(JsonConverter valueWriter, FieldNameReader intAdapter,
            FieldNameWriter fieldWriter) {
        this.valueWriter = valueWriter;
        this.intAdapter = intAdapter;
        this.fieldWriter = fieldWriter;
    }

    /**
     * A null value is written through writer.nullValue() instead of as an object. Otherwise the
     * fields go out in order a to k, between getDrawableState() and dispatchDisplayHint().
     */
    @Override
    public final void write(JsonOutput writer, Object value) throws IOException {
        if (value == null) {
            writer.nullValue();
        } else {
            FieldNameWriter fieldWriter = this.fieldWriter;

            // The cast throws ClassCastException for any non-null value that is not a PersonData.
            PersonData data = (PersonData) value;
            writer.beginObject();
            // Each field is preceded by its index from fieldWriter. The indices written here
            // differ from the ones read(JsonInput) switches on: a is written as 41 but
            // read back from 29.
            if (value != data.a) {
                // Each field is written only when it is not the same reference as value itself,
                // and the check is repeated for every field.
                fieldWriter.writeFieldName(writer, 41);
                writer.value(data.a);
            }
            if (value != data.b) {
                fieldWriter.writeFieldName(writer, 22);
                writer.value(data.b);
            }
            if (value != data.c) {
                fieldWriter.writeFieldName(writer, 5);
                writer.value(data.c);
            }
            if (value != data.d) {
                fieldWriter.writeFieldName(writer, 77);
                writer.value(data.d);
            }
            if (value != data.e) {
                fieldWriter.writeFieldName(writer, 100);
                writer.value(data.e);
            }
            if (value != data.f) {
                fieldWriter.writeFieldName(writer, 47);
                writer.value(data.f);
            }

            if (value != data.g) {
                fieldWriter.writeFieldName(writer, 81);
                writer.value(data.g);
            }

            if (value != data.h) {
                fieldWriter.writeFieldName(writer, 92);
                writer.value(data.h);
            }

            if (value != data.i) {
                fieldWriter.writeFieldName(writer, 46);
                writer.value(data.i);
            }

            if (value != data.j) {
                fieldWriter.writeFieldName(writer, 6);
                writer.value(data.j);
            }
            if (value != data.k) {
                fieldWriter.writeFieldName(writer, 54);
                writer.value(data.k);
            }

            writer.endObject();
        }
    }

    @Override
    public final Object read(JsonInput reader) throws IOException {
        // A top-level null is consumed with skipValue so the reader moves past it, and read
        // returns null rather than an empty PersonData.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        // Fields whose index never appears in the input keep whatever value PersonData's
        // constructor gives them.
        PersonData result = new PersonData();
        FieldNameReader stringAdapter = this.intAdapter;
        reader.beginObject();
        // If an index appears twice, the later value overwrites the earlier one.
        while (reader.hasNext()) {
            String fromJson;
            boolean equals;
            // readFieldId consumes the key and turns it into an index, and the value token is
            // still unread at this point.
            int fieldIndex = stringAdapter.readFieldId(reader);
            // equals is true when the value token is anything but null, and each case below uses
            // it to choose between reading a string and clearing the field.
            if (reader.peek() != JsonToken.NULL) {

                equals = true;
            } else {
                equals = false;
            }
            switch (fieldIndex) {
                // Read indices map to fields as 14 to e, 21 to j, 29 to a, 34 to c, 56 to g, 82 to
                // f, 87 to i, 89 to h, 97 to k, 103 to b and 119 to d.
                case 14:
                    if (equals) {
                        // A boolean is stored as its text, so true becomes the string "true", and
                        // any other non-null token is read with nextString.
                        if (reader.peek() != JsonToken.BOOLEAN) {
                            fromJson = reader.nextString();
                        } else {
                            fromJson = Boolean.toString(reader.nextBoolean());
                        }
                        result.e = fromJson;
                        // continue skips the nextNull call at the bottom of the loop, because the
                        // value has already been consumed.
                        continue;
                    }
                    // For a null value the field is cleared, and break leads to nextNull, which
                    // consumes the null token.
                    result.e = null;
                    break;
                case 21:
                    if (equals) {
                        if (reader.peek() != JsonToken.BOOLEAN) {
                            fromJson = reader.nextString();
                        } else {
                            fromJson = Boolean.toString(reader.nextBoolean());
                        }
                        result.j = fromJson;
                        continue;
                    }
                    result.j = null;
                    break;
                case 29:
                    if (equals) {
                        if (reader.peek() != JsonToken.BOOLEAN) {
                            fromJson = reader.nextString();
                        } else {
                            fromJson = Boolean.toString(reader.nextBoolean());
                        }
                        result.a = fromJson;
                        continue;
                    }
                    result.a = null;
                    break;
                case 34:
                    if (equals) {
                        if (reader.peek() != JsonToken.BOOLEAN) {
                            fromJson = reader.nextString();
                        } else {
                            fromJson = Boolean.toString(reader.nextBoolean());
                        }
                        result.c = fromJson;
                        continue;
                    }
                    result.c = null;
                    break;
                case 56:
                    if (equals) {
                        if (reader.peek() != JsonToken.BOOLEAN) {
                            fromJson = reader.nextString();
                        } else {
                            fromJson = Boolean.toString(reader.nextBoolean());
                        }
                        result.g = fromJson;
                        continue;
                    }
                    result.g = null;
                    break;
                case 82:
                    if (equals) {
                        if (reader.peek() != JsonToken.BOOLEAN) {
                            fromJson = reader.nextString();
                        } else {
                            fromJson = Boolean.toString(reader.nextBoolean());
                        }
                        result.f = fromJson;
                        continue;
                    }
                    result.f = null;
                    break;
                case 87:
                    if (equals) {
                        if (reader.peek() != JsonToken.BOOLEAN) {
                            fromJson = reader.nextString();
                        } else {
                            fromJson = Boolean.toString(reader.nextBoolean());
                        }
                        result.i = fromJson;
                        continue;
                    }
                    result.i = null;
                    break;
                case 89:
                    if (equals) {
                        if (reader.peek() != JsonToken.BOOLEAN) {
                            fromJson = reader.nextString();
                        } else {
                            fromJson = Boolean.toString(reader.nextBoolean());
                        }
                        result.h = fromJson;
                        continue;
                    }
                    result.h = null;
                    break;
                case 97:
                    if (equals) {
                        if (reader.peek() != JsonToken.BOOLEAN) {
                            fromJson = reader.nextString();
                        } else {
                            fromJson = Boolean.toString(reader.nextBoolean());
                        }
                        result.k = fromJson;
                        continue;
                    }
                    result.k = null;
                    break;
                case 103:
                    if (equals) {
                        if (reader.peek() != JsonToken.BOOLEAN) {
                            fromJson = reader.nextString();
                        } else {
                            fromJson = Boolean.toString(reader.nextBoolean());
                        }
                        result.b = fromJson;
                        continue;
                    }
                    result.b = null;
                    break;
                case 119:
                    if (equals) {
                        if (reader.peek() != JsonToken.BOOLEAN) {
                            fromJson = reader.nextString();
                        } else {
                            fromJson = Boolean.toString(reader.nextBoolean());
                        }
                        result.d = fromJson;
                        continue;
                    }
                    result.d = null;
                    break;
                default:
                    // An unknown index has its whole value skipped, whatever its type, and the
                    // loop goes on to the next key.
                    reader.skipValue();
                    continue;
            }
            // Reached only from the null branch of a known index, it consumes that null so the
            // next key can be read.
            reader.nextNull();
        }
        // The loop ends once hasNext is false, so every member has been consumed before the object
        // is closed.
        reader.endObject();
        return result;
    }

}
