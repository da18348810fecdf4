package com.drateria.sdk.internal.licensing.domain.model;

import java.io.IOException;

import o.FirebaseDynamicLinksImplConstants;
import o.changeTextFont;
import o.onStateNotSaved;
import o.onTitleChanged;
import o.osData;
import o.setCloseIconEnabled;
import o.setPaintFlags;
import o.setResultHandler;

/**
 * Adds version, features and enforcedPreferences to License. equals and hashCode are not
 * overridden here, so two FFLicense objects that differ only in these three fields compare equal
 * and hash alike.
 */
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

    public final void writeFFLicense(onStateNotSaved adapters, setResultHandler writer, changeTextFont fieldNames) throws IOException {
        writer.getDrawableState();
        // A field of an unrelated class can never be this object, so this test always passes and
        // the entry is written even when the value is null. The same holds for the two checks
        // below.
        if ((Object) this != this.enforcedPreferences) {
            fieldNames.dispatchDisplayHint(writer, 32);
            EnforcedPreferences preferences = this.enforcedPreferences;
            setCloseIconEnabled.getObbDir(adapters, EnforcedPreferences.class, preferences).setSplashScreenMessageColor(writer, preferences);
        }
        if ((Object) this != this.features) {
            fieldNames.dispatchDisplayHint(writer, 60);
            Features value = this.features;
            setCloseIconEnabled.getObbDir(adapters, Features.class, value).setSplashScreenMessageColor(writer, value);
        }
        if ((Object) this != version) {
            fieldNames.dispatchDisplayHint(writer, 1);
            writer.dispatchDisplayHint(version);
        }
        // Base fields go after the subclass fields and before the closing writer call. writeFields
        // does not open or close anything itself.
        writeFields(adapters, writer, fieldNames);
        writer.dispatchDisplayHint();
    }

    public final void readFFLicense(onStateNotSaved adapters, osData reader, FirebaseDynamicLinksImplConstants fieldNames) throws IOException {
        reader.setSplashScreenMessageColor();
        // Indices owned by this class are matched here first. Every other index falls through to
        // readField, which handles the License fields.
        while (reader.setIpadBundleId()) {
            int field = fieldNames.getDrawableState(reader);
            boolean notNull = reader.CrashlyticsBackgroundWorker4() != setPaintFlags.NULL;
            switch (field) {
                case 37:
                    if (notNull) {
                        features = (Features) adapters.dispatchDisplayHint(onTitleChanged.get(Features.class)).getDrawableState(reader);
                    } else {
                        features = null;
                        reader.CrashlyticsBackgroundWorker2();
                    }
                    break;
                case 42:
                    if (notNull) {
                        enforcedPreferences = (EnforcedPreferences) adapters.dispatchDisplayHint(onTitleChanged.get(EnforcedPreferences.class)).getDrawableState(reader);
                    } else {
                        enforcedPreferences = null;
                        reader.CrashlyticsBackgroundWorker2();
                    }
                    break;
                case 72:
                    if (notNull) {
                        // A BOOLEAN token is kept as its text, "true" or "false", instead of
                        // failing.
                        version = reader.CrashlyticsBackgroundWorker4() != setPaintFlags.BOOLEAN
                                ? reader.setFingerprintResponse() : Boolean.toString(reader.checkTaskCompleted());
                    } else {
                        version = null;
                        reader.CrashlyticsBackgroundWorker2();
                    }
                    break;
                default:
                    readField(adapters, reader, field);
                    break;
            }
        }
        reader.dispatchDisplayHint();
    }

    public static class Features {
        public boolean base;

        public boolean export;

        public boolean stereoLiveness;

        public Features() {
        }

        /**
         * Argument order is base, stereoLiveness, export, which differs from the field declaration
         * order. Callers passing positional booleans must follow this signature.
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
            // Folds the flags in the order equals compares them. Example: base=true,
            // stereoLiveness=false, export=true gives 1, then 31, then 962.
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
