/*
 * The My QR reply fields; amount and expiry date start as empty strings, not null.
 */
package app;

public final class QrResponse {
    String qrCode;
    String customerId;
    String accountNumber;
    String bankName;
    public String qrType;
    public String amount = "";
    public String expiryDate = "";
    public String iban;
    public String imageContent;
}
