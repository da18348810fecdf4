/*
 * Public holder of a DropdownItem list; the field stays null until assigned.
 */
package o;

import java.util.ArrayList;

public final class ReportHolder {
    public ArrayList<DropdownItem> dropdowns;
}
