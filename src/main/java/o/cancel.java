package o;

/**
 * The state of an image load request; checkTaskCompleted tells whether the state is final.
 */
public enum cancel {
    RUNNING(false),
    PAUSED(false),
    CLEARED(false),
    SUCCESS(true),
    FAILED(true);

    final boolean checkTaskCompleted;

    cancel(boolean complete) {
        this.checkTaskCompleted = complete;
    }
}
