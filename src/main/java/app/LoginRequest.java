/*
 * Holds the string fields of a login request on top of BaseRequest; every field is public, so only
 * publicKey and uniqueId go through setters and the rest are assigned directly.
 */
package app;

import o.BaseRequest;

public class LoginRequest extends BaseRequest {
    public String afterAllVerifications;
    public String afterRegistrationLogin;
    public String fcmToken;
    public String loginPin;
    public String mobileNumber;
    public String mobileUniqueIdentifier;
    public String otp;
    public String publicKey;
    public String uniqueId;

    public void setPublicKey(String publicKey) {
        this.publicKey = publicKey;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }
}
