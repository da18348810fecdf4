/*
 * Single-method interface that turns a request into a future result.
 */
package app;

public interface ObbProvider {
    ResultFuture<ProviderResult> provide(ProviderRequest request);

}
