package app;

/**
 * The client that asks a Converter.Factory for its converters.
 */
public class RestClient {
}
