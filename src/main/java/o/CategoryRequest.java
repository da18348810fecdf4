package o;

/** The menu search request: the menu category whose entries are asked for, "0" for all. */
public class CategoryRequest extends BaseRequest {
    public String menuCategoryId;
}
