/*
 * Holds one transaction's time, id, response code, message and amount.
 */
package o;

public final class TransactionResult {
    public String dateAndTime;
    public Long transactionId;
    private int responseCode;
    private String responseMessage;
    private int amount;
}
