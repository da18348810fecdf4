package o;

/**
 * Mutable holder whose raastQrExpiryBean stays null until assigned.
 */
public final class QrExpiryResponse {
    public RaastQrExpiry raastQrExpiryBean;
}
