package o;

public class OtpRequest extends BaseRequest {

    public Boolean block;

    public String otp;

    public String channelId;

    public String cardNumber;
}
