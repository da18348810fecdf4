package o;

/**
 * Plain holder. Both values stay as strings and are not parsed here.
 */
public class OtpConfig {

    public String otpTimeout;

    public String ufoneSender;
}
