package o;

/**
 * Coordinates the requests of one target (a full request and its thumbnail): it decides which of
 * them may show a resource or report a change, and hears when one succeeds or fails.
 */
public interface RequestCoordinator {
    /** Whether the request may set its resource on the target. */
    boolean getObbDir(onCreate request);

    /** Whether the request may clear the target. */
    boolean cancel(onCreate request);

    /** Whether the request may report a status change to the target. */
    boolean dispatchDisplayHint(onCreate request);

    /** Whether any request of this coordinator has set a resource. */
    boolean cancel();

    /** The request finished with its resource. */
    void checkTaskCompleted(onCreate request);

    /** The request failed. */
    void setSplashScreenMessageColor(onCreate request);

    /** The outermost coordinator of the chain. */
    RequestCoordinator setSplashScreenMessageColor();
}
