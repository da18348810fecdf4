package o;

/** A complaint reason that the issue-type spinner offers. */
public class IssueType {
    public String complaintReason;
}
