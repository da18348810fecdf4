package o;

/**
 * A source of values of type T; RemoteMessage1 joins it with getDevelopmentPlatform.
 */
public interface source<T> {
}
