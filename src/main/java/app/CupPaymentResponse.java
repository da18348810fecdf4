/*
 * Wraps a single CupPayment value in one public mutable field.
 */
package app;

public final class CupPaymentResponse {

    public CupPayment cupPayment;

}
