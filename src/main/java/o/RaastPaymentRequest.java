package o;

/**
 * Body of the p2pPaymentRaast call of {@link ApiService}: the beneficiary found by the title
 * fetch, the amount, the purpose and the OTP, as the Raast payment sheet fills it.
 */
public class RaastPaymentRequest extends BaseRequest {
    public String amount;
    public String purposeOfPayment;
    public String beneficiaryIban;
    public String beneficiaryAccountTitle;
    public String beneficiaryBicCode;
    public String otp;
    public String channelId;
    public boolean qrTxn;
}
