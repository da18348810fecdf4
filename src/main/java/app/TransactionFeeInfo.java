/*
 * Mutable holder for one transaction fee string, null until assigned.
 */
package app;

public class TransactionFeeInfo {
    public String transactionFee = null;
}
