package o;

/**
 * One mobile bundle offered by a telco: its card text, price and category.
 */
public class BundleItem {
    public long bundleId;
    public String bundleName;
    /** The card rows, separated by "|". */
    public String bundleDescription;
    public String imagePath;
    public String tag;
    public long discountAmount;
    public int categoryId;
    public Boolean selfRestrict;
}
