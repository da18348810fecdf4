package o;

/**
 * Mutable holder for one sender string, which is null until assigned.
 */
public final class CupOtpResponse {
    public String sender;
}
