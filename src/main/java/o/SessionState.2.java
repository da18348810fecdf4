package o;

/**
 * Session state that SessionManager's static methods delegate to.
 */
public interface SessionState {
    boolean clear();

    boolean isActive();

    boolean isValid();
}
