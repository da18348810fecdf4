package o;

/**
 * Carries a single complaint reason string.
 */
public final class IssueType {
    public String complaintReason;
}
