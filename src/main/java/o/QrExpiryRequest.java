package o;

/**
 * Body of the Raast QR expiry call: only the customer id of BaseRequest.
 */
public class QrExpiryRequest extends BaseRequest {
}
