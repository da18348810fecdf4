/*
 * Payment request extending PlainRequest; amounts, fees, tip, OTP and QR payload are all plain
 * strings.
 */
package o;

public class CupPaymentRequest extends PlainRequest {
    public String accountNumber;
    public String convenienceFeeAmount;
    public String convenienceFeePercentage;
    public String merchantName;
    public String mpqrcPayload;
    public String otp;
    public String tipAmount;
    public String trxAmount;
}
