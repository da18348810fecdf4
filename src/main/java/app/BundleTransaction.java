package app;

/**
 * The transaction of a bundle purchase, shown on its receipt.
 */
public class BundleTransaction {
    public long bundleId;
    public long transactionId;
    public String requestDate;
}
