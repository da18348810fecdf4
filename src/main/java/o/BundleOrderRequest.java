package o;

/**
 * Body of a bundle purchase: the bundle, the channel and the number that gets it.
 */
public class BundleOrderRequest extends BaseRequest {
    public String bundleId;
    public String orderChannel;
    public String payeeMsisdn;
}
