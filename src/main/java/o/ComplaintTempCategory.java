package o;

/** A complaint template of a sub-category; its fields are the ComplaintFields with its id. */
public class ComplaintTempCategory {
    public long tempCategoryId;
    public long subCategoryId;
    public String tempCategoryName;
}
