package o;

/**
 * Result type of a FourF integration wrapper's start-up; SystemCurrentTimeProvider combines it
 * with a lifecycle observer.
 */
public interface FourFIntegrationWrapperInitResult {
}
