package o;

/**
 * Callback types of the transfer forms.
 */
final class ActionCallbacks {
    private ActionCallbacks() {
    }

    /** An action a form keeps pending; user input runs it once, after which the form drops it. */
    interface PendingAction {
        void perform();
    }
}
