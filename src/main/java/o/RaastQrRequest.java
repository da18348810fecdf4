package o;

/**
 * Body of the Raast QR calls: the scanned QR text that the server decodes.
 */
public class RaastQrRequest extends BaseRequest {
    public String qrCode;
}
