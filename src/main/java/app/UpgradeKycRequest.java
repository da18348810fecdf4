package app;

/**
 * Asks to upgrade the wallet to full KYC for this mobile number and device.
 */
public class UpgradeKycRequest {
    public String mobileNumber;
    public String mobileUniqueIdentifier;
    public String signature;
}
