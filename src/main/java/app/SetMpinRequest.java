package app;

import o.BaseRequest;

/**
 * Plain public fields. Nothing here checks or relates their values.
 * Sets or resets the MPIN: the new MPIN twice, the OTP and reference of the flow, the customer or
 * device id, and the signature.
 */
public class SetMpinRequest extends BaseRequest {
    public String confirmMpin;
    public String newMpin;
    public String otp;
    public String referenceId;
    public String customerId;
    public String uniqueId;
    public String signature;

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }
}
