package o;

/**
 * Merchant details of a UnionPay QR, handed on to the payment screen as extras.
 */
public class CupQrCodeDetails {
    public String merchantName;
    public String merchantCity;
    public String tipRequired;
    public String dynamic;
    public String conveniencePercentage;
    public String convenienceFee;
    public String transactionAmount;
}
