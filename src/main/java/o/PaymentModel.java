package o;

/**
 * Data holder for one payment. Non-public fields can only be reached within package o.
 */
public class PaymentModel {
    String accountNumber;
    public String amount;
    public String bankId;
    String bankName;
    public String crc;
    String expiry;
    public String iban;
    public boolean isExternal;
    boolean isUbank;
    boolean isIxrorix;
    String pfi;
    String poi;
    public String purposeOfPayment;
    public String qrType;
    String scheme;
}
