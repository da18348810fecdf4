/*
 * Holds the six string and four long members shared by FFLicense and SdkLicense, with value-based
 * equals, hashCode and toString plus the JSON pieces the subclasses build on. readField handles a
 * single member by id and skips ids it does not know, so readLicense and the subclass readers can
 * hand it every id they do not handle themselves. writeFields emits the base members into an
 * already open object, and writeLicense or a subclass writer wraps it in beginObject and
 * endObject. RuntimeEnvironment is a separate immutable pair of flags with its own value equality.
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

public class License {

    public String type;
    public String name;
    public long lastModified;
    public String companyName;
    public String contactInfo;
    public String contactEmail;
    public String subLicensingPublicKey;
    public long startDate;
    public long expirationDate;
    public long graceEndDate;

    public License() {
    }

    public License(String type, String name, long lastModified, String companyName, String contactInfo, String contactEmail, String subLicensingPublicKey, long startDate, long expirationDate, long graceEndDate) {
        this.type = type;
        this.name = name;
        this.lastModified = lastModified;
        this.companyName = companyName;
        this.contactInfo = contactInfo;
        this.contactEmail = contactEmail;
        this.subLicensingPublicKey = subLicensingPublicKey;
        this.startDate = startDate;
        this.expirationDate = expirationDate;
        this.graceEndDate = graceEndDate;
    }

    /**
     * Because of the getClass check, a License never equals an FFLicense or SdkLicense even when
     * all base members match; FFLicense inherits this method unchanged, so its own members take no
     * part in its equality.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        if (o == null || getClass() != o.getClass()) return false;

        License license = (License) o;

        // The primitive longs are compared first; the strings follow with a null-safe equals in
        // which two nulls count as equal.
        if (lastModified != license.lastModified) return false;
        if (startDate != license.startDate) return false;
        if (expirationDate != license.expirationDate) return false;
        if (graceEndDate != license.graceEndDate) return false;
        if (type != null ? !type.equals(license.type) : license.type != null) return false;
        if (name != null ? !name.equals(license.name) : license.name != null) return false;
        if (companyName != null ? !companyName.equals(license.companyName) : license.companyName != null)
            return false;
        if (contactInfo != null ? !contactInfo.equals(license.contactInfo) : license.contactInfo != null)
            return false;
        if (contactEmail != null ? !contactEmail.equals(license.contactEmail) : license.contactEmail != null)
            return false;
        return subLicensingPublicKey != null ? subLicensingPublicKey.equals(license.subLicensingPublicKey) : license.subLicensingPublicKey == null;

    }

    @Override
    public int hashCode() {
        // Uses the same ten members as equals, so equal licenses always hash equally.
        int result = type != null ? type.hashCode() : 0;
        result = 31 * result + (name != null ? name.hashCode() : 0);
        // The cast of v ^ (v >>> 32) folds the high half of the long into the low half: for v =
        // 2^32 + 5 the high half 1 xor the low half 5 gives 4.
        result = 31 * result + (int) (lastModified ^ (lastModified >>> 32));
        result = 31 * result + (companyName != null ? companyName.hashCode() : 0);
        result = 31 * result + (contactInfo != null ? contactInfo.hashCode() : 0);
        result = 31 * result + (contactEmail != null ? contactEmail.hashCode() : 0);
        result = 31 * result + (subLicensingPublicKey != null ? subLicensingPublicKey.hashCode() : 0);
        result = 31 * result + (int) (startDate ^ (startDate >>> 32));
        result = 31 * result + (int) (expirationDate ^ (expirationDate >>> 32));
        result = 31 * result + (int) (graceEndDate ^ (graceEndDate >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // Strings are wrapped in quotes, so a null member prints as 'null' and looks the same as
        // the text null.
        return "License{" +
                "type='" + type + '\'' +
                ", name='" + name + '\'' +
                ", lastModified=" + lastModified +
                ", companyName='" + companyName + '\'' +
                ", contactInfo='" + contactInfo + '\'' +
                ", contactEmail='" + contactEmail + '\'' +
                ", subLicensingPublicKey='" + subLicensingPublicKey + '\'' +
                ", startDate=" + startDate +
                ", expirationDate=" + expirationDate +
                ", graceEndDate=" + graceEndDate +
                '}';
    }

    // Reads the value of the field with the given index; unknown indices are skipped
    protected final void readField(JsonConverter adapters, JsonInput reader, int field) throws IOException {
        // Peeked once before the switch; each branch then either reads the value or consumes the
        // null, so every call takes exactly one value.
        boolean notNull = reader.peek() != JsonToken.NULL;
        switch (field) {
            case 0:
                if (notNull) {
                    // The Long returned by the adapter is unboxed into the primitive field.
                    lastModified = ((Long) adapters.getAdapter(TypeToken.get(Long.class)).read(reader)).longValue();
                } else {
                    // A null leaves lastModified at its previous value because a primitive cannot
                    // hold null, whereas the string members below are set to null.
                    reader.nextNull();
                }
                break;
            case 29:
                if (notNull) {
                    // A boolean token becomes "true" or "false"; any other non-null token is read
                    // with nextString.
                    name = reader.peek() != JsonToken.BOOLEAN
                            ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                } else {
                    name = null;
                    reader.nextNull();
                }
                break;
            case 31:
                if (notNull) {
                    type = reader.peek() != JsonToken.BOOLEAN
                            ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                } else {
                    type = null;
                    reader.nextNull();
                }
                break;
            case 45:
                if (notNull) {
                    startDate = ((Long) adapters.getAdapter(TypeToken.get(Long.class)).read(reader)).longValue();
                } else {
                    reader.nextNull();
                }
                break;
            case 50:
                if (notNull) {
                    graceEndDate = ((Long) adapters.getAdapter(TypeToken.get(Long.class)).read(reader)).longValue();
                } else {
                    reader.nextNull();
                }
                break;
            case 53:
                if (notNull) {
                    companyName = reader.peek() != JsonToken.BOOLEAN
                            ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                } else {
                    companyName = null;
                    reader.nextNull();
                }
                break;
            case 55:
                if (notNull) {
                    contactEmail = reader.peek() != JsonToken.BOOLEAN
                            ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                } else {
                    contactEmail = null;
                    reader.nextNull();
                }
                break;
            case 88:
                if (notNull) {
                    contactInfo = reader.peek() != JsonToken.BOOLEAN
                            ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                } else {
                    contactInfo = null;
                    reader.nextNull();
                }
                break;
            case 105:
                if (notNull) {
                    expirationDate = ((Long) adapters.getAdapter(TypeToken.get(Long.class)).read(reader)).longValue();
                } else {
                    reader.nextNull();
                }
                break;
            case 115:
                if (notNull) {
                    subLicensingPublicKey = reader.peek() != JsonToken.BOOLEAN
                            ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                } else {
                    subLicensingPublicKey = null;
                    reader.nextNull();
                }
                break;
            default:
                // skipValue drops the whole value, nested objects and arrays included, so input
                // with extra members still reads.
                reader.skipValue();
                break;
        }
    }

    /**
     * Reads one object of base members only; any member whose id has no case in readField is
     * skipped rather than rejected.
     */
    public final void readLicense(JsonConverter adapters, JsonInput reader, FieldNameReader fieldNames) throws IOException {
        reader.beginObject();
        while (reader.hasNext()) {
            readField(adapters, reader, fieldNames.readFieldId(reader));
        }
        reader.endObject();
    }

    /**
     * Writes the body without an opening or closing call, so it must only run between
     * writer.beginObject() and writer.endObject(), as writeLicense and the subclass
     * writers do. A String can never be this object, so every String guard passes and null strings
     * are written too.
     */
    protected final void writeFields(JsonConverter adapters, JsonOutput writer, FieldNameWriter fieldNames) throws IOException {
        // The ids written here belong to the writer's numbering and differ from those readField
        // matches: 50 here tags startDate, while readField treats 50 as graceEndDate.
        if ((Object) this != companyName) {
            fieldNames.writeFieldName(writer, 73);
            writer.value(companyName);
        }
        if ((Object) this != contactEmail) {
            fieldNames.writeFieldName(writer, 109);
            writer.value(contactEmail);
        }
        if ((Object) this != contactInfo) {
            fieldNames.writeFieldName(writer, 97);
            writer.value(contactInfo);
        }
        // The long members have no guard and are always written; each is boxed to Long and passed
        // with long.class to select the adapter.
        fieldNames.writeFieldName(writer, 72);
        Long expiration = expirationDate;
        setCloseIconEnabled.getObbDir(adapters, long.class, expiration).write(writer, expiration);
        fieldNames.writeFieldName(writer, 79);
        Long graceEnd = graceEndDate;
        setCloseIconEnabled.getObbDir(adapters, long.class, graceEnd).write(writer, graceEnd);
        fieldNames.writeFieldName(writer, 116);
        Long modified = lastModified;
        setCloseIconEnabled.getObbDir(adapters, long.class, modified).write(writer, modified);
        if ((Object) this != name) {
            fieldNames.writeFieldName(writer, 41);
            writer.value(name);
        }
        fieldNames.writeFieldName(writer, 50);
        Long start = startDate;
        setCloseIconEnabled.getObbDir(adapters, long.class, start).write(writer, start);
        if ((Object) this != subLicensingPublicKey) {
            fieldNames.writeFieldName(writer, 71);
            writer.value(subLicensingPublicKey);
        }
        if ((Object) this != type) {
            fieldNames.writeFieldName(writer, 99);
            writer.value(type);
        }
    }

    /**
     * Writes a stand-alone base license object; the subclass writers call writeFields directly
     * instead, since calling this inside their own object would open a second one.
     */
    public final void writeLicense(JsonConverter adapters, JsonOutput writer, FieldNameWriter fieldNames) throws IOException {
        writer.beginObject();
        writeFields(adapters, writer, fieldNames);
        writer.endObject();
    }

    /**
     * Two final flags set once in the constructor; equals and hashCode use both, so the only hash
     * values are 0, 1, 31 and 32.
     */
    public static class RuntimeEnvironment {
        public final boolean server;
        public final boolean deviceTied;

        public RuntimeEnvironment(boolean server, boolean deviceTied) {
            this.server = server;
            this.deviceTied = deviceTied;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;

            if (o == null || getClass() != o.getClass()) return false;

            RuntimeEnvironment that = (RuntimeEnvironment) o;

            if (server != that.server) return false;
            return deviceTied == that.deviceTied;

        }

        @Override
        public int hashCode() {
            int result = (server ? 1 : 0);
            result = 31 * result + (deviceTied ? 1 : 0);
            return result;
        }

        @Override
        public String toString() {
            return "RuntimeEnvironment{" +
                    "server=" + server +
                    ", deviceTied=" + deviceTied +
                    '}';
        }
    }
}
