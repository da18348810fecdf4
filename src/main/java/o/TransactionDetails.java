/*
 * Mutable holder of transaction fields, all stored as strings including amounts, fees and
 * percentages.
 */
package o;

public class TransactionDetails {

    public String convenienceFee;
    public String conveniencePercentage;
    public String merchantName;
    public String merchantCity;
    public String transactionAmount;
    public String tipRequired;
    private String feeRequired;
    private String uBankFee;
    public String dynamic;
}
