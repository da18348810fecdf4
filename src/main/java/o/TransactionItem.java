package o;

/** One transaction of the findTransactions reply, as the history list shows it. */
public final class TransactionItem {
    public String transType;
    public String transactionID;
    public String formattedDate;
    public String transAmount;
    public String nature;
}
