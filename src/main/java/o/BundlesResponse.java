package o;

import java.util.List;

/**
 * Answer of the bundles call: a telco's bundles and their categories.
 */
public class BundlesResponse {
    public List<BundleItem> bundlesResponseBean;
    public List<BundleCategory> bundleCategoryBean;
}
