package o;

import java.util.List;

/**
 * Reply of the cash-pickup dropdown call: one list per dropdown type (REASON, OCCUPATION,
 * RELATIONSHIP, ...).
 */
public class DropdownResponse {
    public List<Dropdown> dropdowns;

    public static class Dropdown {
        public String drpTypeCode;
        public List<DropdownItem> items;
    }
}
