/*
 * Plain data holder for a bank account's number, bank, type, link flag and transaction fee info.
 */
package o;

import app.TransactionFeeInfo;

public final class BankAccount {
    public String bankAccountNumber;
    public String bankName;
    public String accountType;
    public Boolean accountLinked;
    public TransactionFeeInfo transactionsFee;
}
