package o;

import app.ReceiptData;

/**
 * Receipt of a collected cash-pickup remittance: the payment receipt plus the sender, receiver,
 * company and reference that the OTP dialog's transaction carries, and the total paid out.
 */
public class ReceiptDetails extends ReceiptData {
    public String senderName;
    public String senderCountryName;
    public String receiverName;
    public String receiverCnic;
    public String remittanceCompany;
    public String referenceNo;
    public String totalAmount;
}
