package o;

/**
 * Holds a completion callback under a lock until its task completes; CompleteNotifier reads both
 * through the static accessors.
 */
final class ClientController {
    private final Object lock = new Object();
    private Completable2 pendingTask;

    ClientController(Completable2 pendingTask) {
        this.pendingTask = pendingTask;
    }

    static Object getLock(ClientController controller) {
        return controller.lock;
    }

    static Completable2 getPendingTask(ClientController controller) {
        return controller.pendingTask;
    }
}
