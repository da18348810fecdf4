package o;

/**
 * What a loan or game receipt shows: the receipt's transaction id, date, type, amount and fee,
 * and the total, the prize and the choice voted for.
 */
public class TransactionReceipt extends app.ReceiptData {
    public String totalAmount;
    public String prizeName;
    public String voteFor;
}
