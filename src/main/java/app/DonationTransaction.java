package app;

/**
 * The transaction of a donation, shown on its receipt.
 */
public class DonationTransaction {
    public long transactionId;
    public String fee;
    public String requestDate;
}
