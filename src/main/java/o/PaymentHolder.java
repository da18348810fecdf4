/*
 * Holds a bill payment record and a mobile transaction record.
 */
package o;

import app.BillPaymentDetails;

public final class PaymentHolder {
    public BillPaymentDetails billPaymentBean;
    private MobileAppTransactions mobileAppTransactionsBean;
}
