package o;

/**
 * One image load request of the Glide copy: it can be started, cleared and paused, reports its
 * state, and tells whether it loads the same thing as another request.
 */
public interface onCreate {
    /** Starts the load. */
    void dispatchDisplayHint();

    /** Cancels the load and frees what it holds. */
    void getDrawableState();

    /** Stops the load for now; a later start resumes it. */
    void indexOfChild();

    /** Whether the load is running. */
    boolean CrashlyticsBackgroundWorker3();

    /** Whether the load finished with its resource. */
    boolean setIconSize();

    /** Whether the request was cleared. */
    boolean getObbDir();

    /** Whether any resource of the request has been set. */
    boolean cancel();

    /** Whether the other request loads the same model with the same options. */
    boolean getDrawableState(onCreate other);
}
