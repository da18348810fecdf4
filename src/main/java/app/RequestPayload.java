/*
 * Plain holder of string and flag fields plus a private meta object, with no behavior.
 */
package app;

import o.ResponseMeta;

public final class RequestPayload {
    public String customerId;
    public String ufoneSender;
    public String otpTimeout;
    public String requestId;
    public boolean ufone;
    public String flow;
    
    private ResponseMeta meta;
}
