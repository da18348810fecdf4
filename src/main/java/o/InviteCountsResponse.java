package o;

/**
 * Counts and amount are stored as strings; nothing here parses or checks them, and any of them may
 * be null.
 */
public final class InviteCountsResponse {
    public String acceptedRequestCount;
    public String pendingRequestCount;
    public String totalCashBackAmount;
}
