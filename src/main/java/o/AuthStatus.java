/*
 * Interface with two boolean queries, isActive and isReady, that implementers answer.
 */
package o;

public interface AuthStatus {
    boolean isActive();

    boolean isReady();
}
