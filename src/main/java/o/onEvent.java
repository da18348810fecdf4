package o;

/**
 * A source of funds offered in a remittance form's spinner; its label is idSourceOfFunds
 * (setLink).
 */
public class onEvent {
    public String idSourceOfFunds;
}
