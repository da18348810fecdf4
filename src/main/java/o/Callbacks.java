package o;

/**
 * Start, completion and cancellation callbacks of a tracked operation. Each does nothing unless an
 * implementation overrides it, so a holder may implement none of them.
 */
interface Callbacks {
    default void onStart() {
    }

    default void onComplete() {
    }

    default void onCancel() {
    }
}
