package o;

/**
 * Settings handed to a ConfigUriSource.
 */
public interface UriSourceConfig {
}
