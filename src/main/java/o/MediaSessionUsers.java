package o;

/**
 * Who controls a media session.
 */
final class MediaSessionUsers {
    private MediaSessionUsers() {
    }

    /** Identifies one remote user (package, pid and uid) of a media session; compared by value. */
    interface UserKey {
    }
}
