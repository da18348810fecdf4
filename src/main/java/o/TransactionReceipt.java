package o;

/**
 * What a loan receipt shows: transaction id, date, type, amount and fee.
 */
public class TransactionReceipt {
    public long trxId;
    public String date;
    public String trxType;
    public Double amount;
    public String fee;
    public String totalAmount;
    public String prizeName;
    public String voteFor;
}
