package o;

/**
 * Base of a decoded piece that ends at a position of the input (app.TaggedString holds a
 * text, o.ExecutorUtils1 two digits).
 */
public abstract class DynamicLinkSocialMetaTagParameters {
    public final int position;

    protected DynamicLinkSocialMetaTagParameters(int position) {
        this.position = position;
    }
}
