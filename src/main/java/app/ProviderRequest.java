package app;

/**
 * A request handed to an ObbProvider.
 */
public class ProviderRequest {
}
