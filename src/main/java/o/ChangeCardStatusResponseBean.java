/*
 * Plain holder for two public string fields with no behaviour.
 */
package o;

public class ChangeCardStatusResponseBean {

    public String ufoneSender;

    public String otpTimeout;
}
