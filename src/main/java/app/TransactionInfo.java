/*
 * Plain record of transaction, bundle and customer identifiers with request metadata.
 */
package app;

public class TransactionInfo {
    public long bundleId;
    private long customerId;
    private String orderChannel;
    private String payeeMsisdn;
    public String requestDate;
    public long transactionId;
}
