/*
 * Holds a customer's occupation text and a private identifier field.
 */
package o;

public final class CustomerOccupationBean {
    public String customerOccupation;
    private String idCustomerOccupation;
}
