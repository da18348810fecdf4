/*
 * Request type that adds a public telco identifier to PlainRequest.
 */
package o;

public class BundleListRequest extends PlainRequest {
    public long telcoId;
}
