package o;

/**
 * Data holder for a menu category. Fields marked ResponseData are tied to the named response keys,
 * while menuCategoryId and tag carry no such annotation.
 */
public final class MenuCategory {
    @ResponseData(value = "menuCategory")
    public int menuCategory;
    @ResponseData(value = "menuCategoryDesc")
    public String menuCategoryDesc;
    @ResponseData(value = "menuCategoryName")
    public String menuCategoryName;
    @ResponseData(value = "menuImagePath")
    public String menuImagePath;
    @ResponseData(value = "menuType")
    public int menuType;
    @ResponseData(value = "parentCategory")
    public int parentCategory;
    @ResponseData(value = "active")
    public Boolean active;
    public Integer menuCategoryId;
    @ResponseData(value = "disclaimerText")
    public String disclaimerText;
    public String tag;
}
