/*
 * Plain data holder for a public remittance transaction number and a private transaction id, with
 * no accessors.
 */
package o;

public final class RemittanceTransaction {

    public String remittanceTrnxNumber;
    private String idRemittanceTrnx;
}
