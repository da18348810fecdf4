package app;

/**
 * Reply to the full-KYC upgrade; flow tells MpinActivity where to go next.
 */
public class UpgradeKycResponse {
    public String flow;
}
