package o;

/**
 * Providers of values that are made on request from a ProviderContext.
 */
public final class ValueProviders {
    private ValueProviders() {
    }

    public interface Provider {
        Object provide(ProviderContext context);
    }
}
