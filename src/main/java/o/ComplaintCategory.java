package o;

/** A complaint category of the getTempelateFields reply. */
public class ComplaintCategory {
    public long categoryId;
    public String categoryName;
}
