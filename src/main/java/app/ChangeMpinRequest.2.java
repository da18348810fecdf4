package app;

/**
 * Plain public fields. Nothing here checks or relates their values.
 */
public class ChangeMpinRequest extends BaseRequest {
    public String confirmMpin;
    public String newMpin;
    public String otp;
    public String referenceId;
}
