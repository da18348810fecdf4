/*
 * The CVV value carried inside a CardCvvResponse reply.
 */
package o;

public class CardCvvResponseBean {

    public String cvv;
}
