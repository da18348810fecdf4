/*
 * Joins two interfaces into one type without adding any members.
 */
package o;

public interface SystemCurrentTimeProvider extends FourFIntegrationWrapperInitResult, LiveDataLifecycleBoundObserver {
}
