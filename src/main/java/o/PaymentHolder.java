package o;

/**
 * Mutable holder for one payment; both fields start null.
 */
public final class PaymentHolder {
    public BillPayment billPaymentBean;
    private MobileAppTransactions mobileAppTransactionsBean;
}
