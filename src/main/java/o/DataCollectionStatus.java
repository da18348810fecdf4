package o;

/**
 * Carries a single complaint reason string.
 */
public final class DataCollectionStatus {
    public String complaintReason;
}
