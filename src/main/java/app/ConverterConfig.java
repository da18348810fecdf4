package app;

/**
 * The settings a BaseConverter is created with.
 */
public class ConverterConfig {
}
