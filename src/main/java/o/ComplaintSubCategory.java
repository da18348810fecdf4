package o;

/** A sub-category of a complaint category. */
public class ComplaintSubCategory {
    public long subCategoryId;
    public long categoryId;
    public String subCategoryName;
}
