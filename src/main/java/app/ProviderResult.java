package app;

/**
 * The result an ObbProvider delivers.
 */
public class ProviderResult {
}
