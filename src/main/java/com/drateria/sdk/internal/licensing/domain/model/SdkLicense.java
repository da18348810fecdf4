/*
 * Extends the base license with a list of strings and a nested Enforce holder, and includes both
 * in equals, hashCode, toString and its own JSON reader and writer. writeSdkLicense emits enforce
 * and serverCertHashes into a single object and then lets writeFields add the base members.
 * readSdkLicense keeps its two ids and passes every other id to readField. On both sides the list
 * adapter is selected through a fromContext instance.
 */
package com.drateria.sdk.internal.licensing.domain.model;

import java.io.IOException;
import java.util.List;

import o.fromContext;
import o.setCloseIconEnabled;
import com.google.gson.stream.JsonToken;
import o.FieldNameReader;
import o.FieldNameWriter;
import o.JsonConverter;
import o.JsonInput;
import o.JsonOutput;
import com.google.gson.reflect.TypeToken;

public class SdkLicense extends License {

    public List<String> serverCertHashes;

    public Enforce enforce;

    public SdkLicense () {
    }

    public SdkLicense(String type, String name, long lastModified, String companyName, String contactInfo, String contactEmail, String subLicensingPublicKey, long startDate, long expirationDate, long graceEndDate, List<String> serverCertHashes, Enforce enforce) {
        super(type, name, lastModified, companyName, contactInfo, contactEmail, subLicensingPublicKey, startDate, expirationDate, graceEndDate);
        this.serverCertHashes = serverCertHashes;
        this.enforce = enforce;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        if (o == null || getClass() != o.getClass()) return false;

        // By this point super.equals has checked the class and the ten base members, so only the
        // two added members remain; List.equals is order-sensitive, so the same hashes in a
        // different order are unequal.
        if (!super.equals(o)) return false;

        SdkLicense that = (SdkLicense) o;

        if (serverCertHashes != null ? !serverCertHashes.equals(that.serverCertHashes) : that.serverCertHashes != null)
            return false;
        return enforce != null ? enforce.equals(that.enforce) : that.enforce == null;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Starts from super.hashCode, so licenses that are equal under equals produce equal
        // hashes.
        result = 31 * result + (serverCertHashes != null ? serverCertHashes.hashCode() : 0);
        result = 31 * result + (enforce != null ? enforce.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "SdkLicense{" +
                "serverCertHashes=" + serverCertHashes +
                ", enforce=" + enforce +
                ", type='" + type + '\'' +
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

    public final void writeSdkLicense(JsonConverter adapters, JsonOutput writer, FieldNameWriter fieldNames) throws IOException {
        writer.beginObject();
        // An SdkLicense is never an Enforce, so this guard always passes and a null enforce is
        // still handed to the adapter.
        if ((Object) this != this.enforce) {
            fieldNames.writeFieldName(writer, 101);
            Enforce value = this.enforce;
            setCloseIconEnabled.getObbDir(adapters, Enforce.class, value).write(writer, value);
        }
        // This passes unless the list is this very object, so a null list is written as well.
        if (this != this.serverCertHashes) {
            fieldNames.writeFieldName(writer, 112);
            // The same fromContext type selects the adapter here and in
            // readSdkLicense. Change one and the other must follow.
            fromContext listType = new fromContext();
            List<String> hashes = this.serverCertHashes;
            setCloseIconEnabled.cancel(adapters, listType, hashes).write(writer, hashes);
        }
        // Runs inside the open object after the two added members, so the result stays one flat
        // object.
        writeFields(adapters, writer, fieldNames);
        writer.endObject();
    }

    public final void readSdkLicense(JsonConverter adapters, JsonInput reader, FieldNameReader fieldNames) throws IOException {
        reader.beginObject();
        while (reader.hasNext()) {
            int field = fieldNames.readFieldId(reader);
            boolean notNull = reader.peek() != JsonToken.NULL;
            switch (field) {
                // The reader matches these members as 46 and 51, while writeSdkLicense tags them
                // 101 and 112.
                case 46:
                    if (notNull) {
                        enforce = (Enforce) adapters.getAdapter(TypeToken.get(Enforce.class)).read(reader);
                    } else {
                        enforce = null;
                        reader.nextNull();
                    }
                    break;
                case 51:
                    if (notNull) {
                        // The cast to List<String> is unchecked, so the element types are not
                        // verified here.
                        serverCertHashes = (List<String>) adapters.getAdapter(new fromContext()).read(reader);
                    } else {
                        serverCertHashes = null;
                        reader.nextNull();
                    }
                    break;
                default:
                    // Base ids and unknown ids go to readField, which skips any id it has no case
                    // for.
                    readField(adapters, reader, field);
                    break;
            }
        }
        reader.endObject();
    }

    /**
     * Wraps one list of names; equals and hashCode delegate to the list, treat two null lists as
     * equal and hash a null list to 0.
     */
    public static class Enforce {

        public List<String> packageNames;

        public Enforce() {
        }

        public Enforce(List<String> packageNames) {
            this.packageNames = packageNames;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;

            if (o == null || getClass() != o.getClass()) return false;

            Enforce enforce = (Enforce) o;

            return packageNames != null ? packageNames.equals(enforce.packageNames) : enforce.packageNames == null;

        }

        @Override
        public int hashCode() {
            return packageNames != null ? packageNames.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "Enforce{" +
                    "packageNames=" + packageNames +
                    '}';
        }
    }
}
