/*
 * Mutable record for one biometric license as kept in the JSON map of LicensingStorage: its name,
 * signed license text, reporting threshold, enroll, match and export counters, and last report
 * timestamp. Value equality and hashing cover all seven fields.
 */
package com.drateria.sdk.internal.licensing.domain.persistence.model;

public class BiometricLicense {

    public String name;
    public String signedLicense;

    public long reportingThreshold;

    public long enrollCount;
    public long matchCount;
    public long exportCount;

    public long lastReportTimestamp;

    public BiometricLicense(String name, String signedLicense, long reportingThreshold, long enrollCount, long matchCount, long exportCount, long lastReportTimestamp) {
        this.name = name;
        this.signedLicense = signedLicense;
        this.reportingThreshold = reportingThreshold;
        this.enrollCount = enrollCount;
        this.matchCount = matchCount;
        this.exportCount = exportCount;
        this.lastReportTimestamp = lastReportTimestamp;
    }

    /**
     * Leaves strings null and numbers zero; Gson uses a no-arg constructor when one exists before
     * setting the public fields.
     */
    public BiometricLicense() {
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        BiometricLicense that = (BiometricLicense) o;

        if (reportingThreshold != that.reportingThreshold) return false;
        if (enrollCount != that.enrollCount) return false;
        if (matchCount != that.matchCount) return false;
        if (exportCount != that.exportCount) return false;
        if (lastReportTimestamp != that.lastReportTimestamp) return false;
        // Null-safe: two null names are equal, a null and a non-null name are not.
        if (name != null ? !name.equals(that.name) : that.name != null) return false;
        return signedLicense != null ? signedLicense.equals(that.signedLicense) : that.signedLicense == null;

    }

    @Override
    public int hashCode() {
        int result = name != null ? name.hashCode() : 0;
        result = 31 * result + (signedLicense != null ? signedLicense.hashCode() : 0);
        // Each long is folded into an int by XORing its high and low halves, as Long.hashCode
        // does; for 1L << 32 that is 0x100000001, which casts to 1.
        result = 31 * result + (int) (reportingThreshold ^ (reportingThreshold >>> 32));
        result = 31 * result + (int) (enrollCount ^ (enrollCount >>> 32));
        result = 31 * result + (int) (matchCount ^ (matchCount >>> 32));
        result = 31 * result + (int) (exportCount ^ (exportCount >>> 32));
        result = 31 * result + (int) (lastReportTimestamp ^ (lastReportTimestamp >>> 32));
        return result;
    }
}
