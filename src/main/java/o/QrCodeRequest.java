package o;

/**
 * Body of the UnionPay QR details call: the scanned merchant QR text.
 */
public class QrCodeRequest extends BaseRequest {
    public String qrCode;
}
