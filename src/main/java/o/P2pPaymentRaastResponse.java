package o;

/**
 * The Raast payment part of the p2pPaymentRaast reply ({@link RaastResponseHolder}); the screens read
 * it only through the program's hidden lookups, so no field of it is read by name.
 */
public class P2pPaymentRaastResponse {
}
