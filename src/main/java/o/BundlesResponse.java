/*
 * Holds a bundle list reply: the categories and their bundles.
 */
package o;

import java.util.List;

public final class BundlesResponse {
    public List<BundleCategory> bundleCategoryBean;
    public List<BundleItem> bundlesResponseBean;
}
