package o;

/**
 * Base of the menu item models; the items add all of their fields themselves.
 */
public class MenuItemBase {
}
