package o;

/**
 * The expiry bean of a Raast QR expiry answer, read from the answer's JSON. The screens keep it
 * only as a whole: its presence tells that the expiry has arrived.
 */
public class RaastQrExpiry {
}
