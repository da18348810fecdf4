package o;

/** One input field of a complaint template. */
public class ComplaintField {
    public String fieldId;
    public String fieldName;
    public long tempCategoryId;
}
