/*
 * Data holder pairing a private receive-option id with a public name.
 */
package o;

public final class RemittanceReceiveOption {
    private String idRemittanceReceive;
    public String remittanceReceiveName;
}
