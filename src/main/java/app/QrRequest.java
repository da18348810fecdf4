package app;

import o.BaseRequest;

/**
 * Body of the My QR call: only the customer id of BaseRequest.
 */
public class QrRequest extends BaseRequest {
}
