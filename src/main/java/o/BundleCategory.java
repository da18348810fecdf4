package o;

/**
 * A category of mobile bundles; the first one lists them all.
 */
public class BundleCategory {
    public int categoryId;
    public String bundleCategoryName;
}
