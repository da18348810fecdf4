package o;

/**
 * The fee part of a linked bank account's details; the fee comes as decimal text and may be null.
 */
public class BankAccountFee {
    public String transactionFee;
}
