package o;

/**
 * What a ValueProviders.Provider is given when it is asked for its value.
 */
public interface ProviderContext {
}
