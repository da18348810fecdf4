package app;

import o.BaseRequest;

/**
 * Base of the bodies that the company-list screens send through BaseRequestHandler.
 */
public class RequestPayload extends BaseRequest {
}
