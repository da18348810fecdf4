/*
 * Mutable holder of one payment's fields: twelve public Strings, amount and expiry among them, and
 * three boolean flags, with no behavior.
 */
package o;

/**
 * Data holder for one payment.
 */
public class PaymentModel {
    public String accountNumber;
    public String amount;
    public String bankId;
    public String bankName;
    public String crc;
    public String expiry;
    public String iban;
    public boolean isExternal;
    public boolean isUbank;
    public boolean isIxrorix;
    public String pfi;
    public String poi;
    public String purposeOfPayment;
    public String qrType;
    public String scheme;
}
