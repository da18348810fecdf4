/*
 * Converts BiometricLicense objects to and from JSON for a Gson-style converter. Keys are handled
 * as numeric ids rather than strings: on write, a name writer emits each key from an id, and on
 * read, a field selector turns each key into an id that picks the field to fill. The five long
 * fields go through Long adapters obtained from the converter, while the two string fields are
 * written as raw values. Unrecognised keys are skipped, so extra JSON fields do not cause a
 * failure.
 */
package app;

import com.drateria.sdk.internal.licensing.domain.persistence.model.BiometricLicense;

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

public final class BiometricLicenseAdapter extends JsonAdapter implements GeneratedAdapter {
    /**
     * Supplies the Long adapters used in both directions.
     */
    private JsonConverter gson;
    /**
     * Only read uses this, to map each incoming key to an id.
     */
    private FieldNameReader fieldSelector;
    /**
     * Only write uses this, to emit each key from an id.
     */
    private FieldNameWriter nameWriter;

    public BiometricLicenseAdapter(JsonConverter gson, FieldNameReader fieldSelector, FieldNameWriter nameWriter) {
        this.gson = gson;
        this.fieldSelector = fieldSelector;
        this.nameWriter = nameWriter;
    }

    @Override // app.JsonTypeHandler
    public final void write(JsonOutput writer, Object obj) throws IOException {
        // A null license becomes JSON null rather than an empty object, which matches read
        // returning null for a null token.
        if (obj == null) {
            writer.nullValue();
            return;
        }
        BiometricLicense biometricLicense = (BiometricLicense) obj;
        JsonConverter mapper = this.gson;
        FieldNameWriter names = this.nameWriter;
        writer.beginObject();
        // The ids given to writeFieldName differ from the ids the selector returns on read for the
        // same field; for example, enrollCount is written with 104 but matched with 6.
        names.writeFieldName(writer, 104);
        Class cls = Long.TYPE;
        Long l = biometricLicense.enrollCount;
        // The adapter returned for the converter, the primitive long type and the value then
        // writes that value.
        setCloseIconEnabled.getObbDir(mapper, cls, l).write(writer, l);
        names.writeFieldName(writer, 119);
        Class cls2 = Long.TYPE;
        Long l2 = biometricLicense.exportCount;
        setCloseIconEnabled.getObbDir(mapper, cls2, l2).write(writer, l2);
        names.writeFieldName(writer, 25);
        Class cls3 = Long.TYPE;
        Long l3 = biometricLicense.lastReportTimestamp;
        setCloseIconEnabled.getObbDir(mapper, cls3, l3).write(writer, l3);
        names.writeFieldName(writer, 0);
        Class cls4 = Long.TYPE;
        Long l4 = biometricLicense.matchCount;
        setCloseIconEnabled.getObbDir(mapper, cls4, l4).write(writer, l4);
        if ((Object) biometricLicense != biometricLicense.name) {
            names.writeFieldName(writer, 41);
            // The string is written directly on the writer, without going through any converter
            // adapter.
            writer.value(biometricLicense.name);
        }
        names.writeFieldName(writer, 59);
        Class cls5 = Long.TYPE;
        Long l5 = biometricLicense.reportingThreshold;
        setCloseIconEnabled.getObbDir(mapper, cls5, l5).write(writer, l5);
        if ((Object) biometricLicense != biometricLicense.signedLicense) {
            names.writeFieldName(writer, 44);
            writer.value(biometricLicense.signedLicense);
        }
        writer.endObject();
    }

    @Override // app.JsonTypeHandler
    public final Object read(JsonInput reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            // The null token is consumed so the reader moves past it before null is returned.
            reader.skipValue();
            return null;
        }
        BiometricLicense biometricLicense = new BiometricLicense();
        JsonConverter mapper = this.gson;
        FieldNameReader selector = this.fieldSelector;
        reader.beginObject();
        while (reader.hasNext()) {
            // The selector consumes the key and returns an id. Ids 6, 13, 22, 29, 62, 66 and 71
            // fill enrollCount, exportCount, reportingThreshold, name, lastReportTimestamp,
            // signedLicense and matchCount; the value for any other id is skipped.
            int fieldId = selector.readFieldId(reader);
            // This is checked before reading so a JSON null can be consumed with nextNull. For a
            // long field, a null leaves the field's current value in place, while the two string
            // fields are reset to null.
            boolean hasValue = reader.peek() != JsonToken.NULL;
            if (fieldId != 6) {
                if (fieldId != 13) {
                    if (fieldId != 22) {
                        if (fieldId != 29) {
                            if (fieldId != 62) {
                                if (fieldId != 66) {
                                    if (fieldId != 71) {
                                        reader.skipValue();
                                    } else {
                                        if (hasValue) {
                                            // The boxed result from the converter's Long adapter
                                            // is unboxed into the primitive field.
                                            biometricLicense.matchCount = ((Long) mapper.getAdapter(TypeToken.get(Long.class)).read(reader)).longValue();
                                        } else {
                                            reader.nextNull();
                                        }
                                    }
                                } else {
                                    if (hasValue) {
                                        // A boolean token is also accepted and stored as its text,
                                        // so true becomes "true"; any other non-null token is read
                                        // with nextString.
                                        biometricLicense.signedLicense = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                                    } else {
                                        biometricLicense.signedLicense = null;
                                        reader.nextNull();
                                    }
                                }
                            } else {
                                if (hasValue) {
                                    biometricLicense.lastReportTimestamp = ((Long) mapper.getAdapter(TypeToken.get(Long.class)).read(reader)).longValue();
                                } else {
                                    reader.nextNull();
                                }
                            }
                        } else {
                            if (hasValue) {
                                // Uses the same token rule as signedLicense, so a boolean is
                                // stored as its text.
                                biometricLicense.name = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                            } else {
                                biometricLicense.name = null;
                                reader.nextNull();
                            }
                        }
                    } else {
                        if (hasValue) {
                            biometricLicense.reportingThreshold = ((Long) mapper.getAdapter(TypeToken.get(Long.class)).read(reader)).longValue();
                        } else {
                            reader.nextNull();
                        }
                    }
                } else {
                    if (hasValue) {
                        biometricLicense.exportCount = ((Long) mapper.getAdapter(TypeToken.get(Long.class)).read(reader)).longValue();
                    } else {
                        reader.nextNull();
                    }
                }
            } else {
                if (hasValue) {
                    biometricLicense.enrollCount = ((Long) mapper.getAdapter(TypeToken.get(Long.class)).read(reader)).longValue();
                } else {
                    reader.nextNull();
                }
            }
        }
        reader.endObject();
        return biometricLicense;
    }
}
