package o;

/**
 * Body of the cashPickupIRProcessTransaction call of {@link ApiService}: the OTP dialog's action
 * button sends the transaction's reference number with the OTP that was typed.
 */
public class CashPickupProcessRequest extends BaseRequest {
    public String referenceNo;

    public String otp;
}
