package o;

/**
 * Answer of the UnionPay OTP call: the SMS sender whose OTP message the consent prompt waits for.
 */
public class Protobuf {
    public String sender;
}
