/*
 * Adds a string menu category id to the fields inherited from MenuItemBase.
 */
package o;

public class MenuCategoryItem extends MenuItemBase {
    public String menuCategoryId;
}
