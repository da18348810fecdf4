/*
 * A provider whose provide call returns null for any context.
 */
package o;

public final class CustomThreadFactoryExternalSyntheticLambda0 implements ValueProviders.Provider {
    @Override
    public final Object provide(ProviderContext context) {
        return null;
    }
}
