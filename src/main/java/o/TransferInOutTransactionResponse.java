/*
 * Response holder exposing its transfer-in-and-out data through a public field.
 */
package o;

public final class TransferInOutTransactionResponse
{

    private MobileAppTransactions mobileAppTransactionsBean;
    public TransferInAndOutBean transferInAndOutBean;
}
