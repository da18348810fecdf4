package app;

/**
 * The transaction of a bundle purchase, shown on its receipt.
 */
public class BundleTransaction {
    public long bundleId;
    public String transactionId;
    public String requestDate;
}
