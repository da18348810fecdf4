package o;

/**
 * The invite counts: cash back earned and the accepted and pending invites.
 */
public class isEnrollExport {
    public String totalCashBackAmount;
    public String acceptedRequestCount;
    public String pendingRequestCount;
}
