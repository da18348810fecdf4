/*
 * Mutable record for a menu entry: ids, category, names, image path and reserve text fields, with
 * several of the reserve fields and customerId kept private.
 */
package o;

public final class MenuItemEntity
{
    public int menuCategoryId;
    public String reserveField5;
    public String menuImagePath;
    public String menuName;
    public int id;
    public String reserveField2;
    public String reserveField3;
    public String reserveField4;
    public String reserveField1;
    public String favouriteName;
    private String reserveField6;
    private String reserveField10;
    private String reserveField7;
    private String reserveField9;
    private String reserveField8;
    private long customerId;
}
