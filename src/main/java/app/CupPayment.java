package app;

/**
 * The transaction part of a UnionPay payment answer, shown on its receipt.
 */
public final class CupPayment {
    public long txnId;
    public String voucherNumber;
    public String referenceNumber;
    public String dateTime;
}
