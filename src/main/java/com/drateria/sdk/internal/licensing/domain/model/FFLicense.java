/*
 * Extends the base license with a version string and two nested flag groups, and reads or writes
 * the whole thing as one flat JSON object. writeFFLicense emits the three added members first and
 * then lets the inherited writeFields add the base members into the same open object.
 * readFFLicense loops over every member, keeps the three ids it knows and passes any other id to
 * the inherited readField. Equality and hashing are inherited from License and look only at the
 * base members.
 */
package com.drateria.sdk.internal.licensing.domain.model;

import java.io.IOException;

import o.setCloseIconEnabled;
import com.google.gson.stream.JsonToken;
import o.FieldNameReader;
import o.FieldNameWriter;
import o.JsonConverter;
import o.JsonInput;
import o.JsonOutput;
import com.google.gson.reflect.TypeToken;

public class FFLicense extends License {

    public String version;

    public Features features;

    public EnforcedPreferences enforcedPreferences;

    public FFLicense() {
    }

    public FFLicense(String type, String name, long lastModified, String companyName, String contactInfo, String contactEmail, String subLicensingPublicKey, long startDate, long expirationDate, long graceEndDate, String version, Features features, EnforcedPreferences enforcedPreferences) {
        super(type, name, lastModified, companyName, contactInfo, contactEmail, subLicensingPublicKey, startDate, expirationDate, graceEndDate);
        this.version = version;
        this.features = features;
        this.enforcedPreferences = enforcedPreferences;
    }

    /**
     * Writes enforcedPreferences, features and version in that order, then the base members, so
     * the output never holds a nested license object.
     */
    public final void writeFFLicense(JsonConverter adapters, JsonOutput writer, FieldNameWriter fieldNames) throws IOException {
        writer.beginObject();
        // An FFLicense can never be an EnforcedPreferences, so this guard always passes and a null
        // member still reaches the adapter; the same holds for features below.
        if ((Object) this != this.enforcedPreferences) {
            fieldNames.writeFieldName(writer, 32);
            EnforcedPreferences preferences = this.enforcedPreferences;
            setCloseIconEnabled.getObbDir(adapters, EnforcedPreferences.class, preferences).write(writer, preferences);
        }
        if ((Object) this != this.features) {
            // The writer and reader number members separately: features goes out under 60 here but
            // readFFLicense matches it as 37, so check both places when adding a member.
            fieldNames.writeFieldName(writer, 60);
            Features value = this.features;
            setCloseIconEnabled.getObbDir(adapters, Features.class, value).write(writer, value);
        }
        if ((Object) this != version) {
            fieldNames.writeFieldName(writer, 1);
            writer.value(version);
        }
        // Must come before endObject, because writeFields only adds members to an object that is
        // already open.
        writeFields(adapters, writer, fieldNames);
        writer.endObject();
    }

    /**
     * Consumes exactly one object whose members may come in any order; a repeated id overwrites
     * the earlier value.
     */
    public final void readFFLicense(JsonConverter adapters, JsonInput reader, FieldNameReader fieldNames) throws IOException {
        reader.beginObject();
        while (reader.hasNext()) {
            int field = fieldNames.readFieldId(reader);
            // Peeked after the id so it describes this member's value; each null branch then
            // consumes the token with nextNull to keep the reader in step.
            boolean notNull = reader.peek() != JsonToken.NULL;
            switch (field) {
                case 37:
                    if (notNull) {
                        features = (Features) adapters.getAdapter(TypeToken.get(Features.class)).read(reader);
                    } else {
                        features = null;
                        reader.nextNull();
                    }
                    break;
                case 42:
                    if (notNull) {
                        enforcedPreferences = (EnforcedPreferences) adapters.getAdapter(TypeToken.get(EnforcedPreferences.class)).read(reader);
                    } else {
                        enforcedPreferences = null;
                        reader.nextNull();
                    }
                    break;
                case 72:
                    if (notNull) {
                        // A boolean token is stored as "true" or "false" instead of failing; any
                        // other non-null token goes to nextString.
                        version = reader.peek() != JsonToken.BOOLEAN
                                ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                    } else {
                        version = null;
                        reader.nextNull();
                    }
                    break;
                default:
                    // Base ids and unknown ids both go here; readField skips any id it has no case
                    // for.
                    readField(adapters, reader, field);
                    break;
            }
        }
        reader.endObject();
    }

    public static class Features {
        public boolean base;

        public boolean export;

        public boolean stereoLiveness;

        public Features() {
        }

        /**
         * The parameters come in the order base, stereoLiveness, export, which is not the order
         * the fields are declared in.
         */
        public Features(boolean base, boolean stereoLiveness, boolean export) {
            this.base = base;
            this.stereoLiveness = stereoLiveness;
            this.export = export;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;

            if (o == null || getClass() != o.getClass()) return false;

            Features features = (Features) o;

            if (base != features.base) return false;
            if (stereoLiveness != features.stereoLiveness) return false;
            return export == features.export;

        }

        @Override
        public int hashCode() {
            // For base=true, stereoLiveness=false, export=true: 1, then 31*1+0=31, then
            // 31*31+1=962.
            int result = (base ? 1 : 0);
            result = 31 * result + (stereoLiveness ? 1 : 0);
            result = 31 * result + (export ? 1 : 0);
            return result;
        }

        @Override
        public String toString() {
            return "Features{" +
                    "base=" + base +
                    ", stereoLiveness=" + stereoLiveness +
                    ", export=" + export +
                    '}';
        }
    }

    /**
     * Holds one flag, and equals and hashCode depend on it alone, so the hash is always 1 or 0.
     */
    public static class EnforcedPreferences {
        public boolean mandatoryLiveness;

        public EnforcedPreferences() {
        }

        public EnforcedPreferences(boolean mandatoryLiveness) {
            this.mandatoryLiveness = mandatoryLiveness;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;

            if (o == null || getClass() != o.getClass()) return false;

            EnforcedPreferences that = (EnforcedPreferences) o;

            return mandatoryLiveness == that.mandatoryLiveness;

        }

        @Override
        public int hashCode() {
            return (mandatoryLiveness ? 1 : 0);
        }

        @Override
        public String toString() {
            return "EnforcedPreferences{" +
                    "mandatoryLiveness=" + mandatoryLiveness +
                    '}';
        }
    }
}
