package o;

/**
 * Mutable holder whose raastQrExpiryBean stays null until assigned.
 */
public final class SessionState {
    public RaastQrExpiry raastQrExpiryBean;
}
