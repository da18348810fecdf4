package o;

/** The menu search request: the menu category whose entries are asked for, "0" for all. */
public class CategoryRequest extends MenuSearchRequest {
    public String menuCategoryId;
    /** The category whose items a payment form lists, and its parent when it has one. */
    public String idMenuCategory;
    public String parentCategoryId;
}
