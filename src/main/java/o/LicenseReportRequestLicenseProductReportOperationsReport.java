/*
 * Three levels, each paired with a float multiplier running from 0.5 for LOW to 1.5 for HIGH.
 */
package o;

public enum LicenseReportRequestLicenseProductReportOperationsReport {
    LOW(0.5f),
    NORMAL(1.0f),
    HIGH(1.5f);
    
    private final float multiplier;

    private LicenseReportRequestLicenseProductReportOperationsReport(float multiplier) {
        this.multiplier = multiplier;
    }
}
