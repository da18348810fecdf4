/*
 * Interface whose only member is a no-argument cancel method with no result.
 */
package o;

public interface LocalBiometricMatcher {

    void cancel();

}
