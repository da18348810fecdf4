package app;

/**
 * Mobile-number check sent by PhoneInputActivity: the number, the device identifier and the
 * signature over both.
 */
public class VerifyUserRequest {
    public String mobileNumber;
    public String mobileUniqueIdentifier;
    public String signature;
}
