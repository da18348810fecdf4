/*
 * Mutable holder exposing a single P2pPaymentRaastResponse through a public field.
 */
package o;

public final class RaastResponseHolder {
   public P2pPaymentRaastResponse p2pPaymentRaastResponseBean;
}
