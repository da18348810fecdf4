/*
 * Request body with the scanned QR text plus the customer id that PlainRequest inherits.
 */
package o;

public class QrCodeRequest extends PlainRequest {
    public String qrCode;
}
