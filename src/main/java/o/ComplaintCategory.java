/*
 * Plain data holder pairing a complaint category's display name with its id.
 */
package o;

public class ComplaintCategory {
    public String categoryName;
    public long categoryId;
}
