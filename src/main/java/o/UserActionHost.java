package o;

/**
 * A screen that holds a user action until a focus change releases it.
 */
public abstract class UserActionHost {
    public UserAction FourFUIInterfaceUserAction;

    /** A held user action; release() lets it go. */
    public interface UserAction {
        void release();
    }
}
