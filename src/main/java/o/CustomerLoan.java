package o;

/**
 * Plain holder of loan fields. The amounts are stored as double.
 */
public final class CustomerLoan {
    public String loanTimestamp;
    public String dueStartTimestamp;
    public double gross;
    public double principal;
    public double charges;
    public String loanProvider;
    public String expiryMessage;
    private int id;
}
