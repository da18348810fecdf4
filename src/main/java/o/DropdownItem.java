package o;

/**
 * One choice of a cash-pickup dropdown: the code sent with the remittance and the text shown.
 */
public class DropdownItem {
    public String code;
    public String description;
}
