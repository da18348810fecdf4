package o;

/**
 * A readable value holder; RemoteMessage1 joins it with source.
 */
public interface getDevelopmentPlatform<T> {
}
