/*
 * Runnable that, while holding the controller's lock, hands the stored listener to the
 * controller's pending task through onComplete, and does nothing if no task is pending.
 */
package o;

final class CompleteNotifier implements Runnable {
    final ClientController controller;
    final ISamplingReadyListener listener;

    @Override // java.lang.Runnable
    public final void run() {
        synchronized (ClientController.getLock(this.controller)) {
            // The pending task is checked and used inside one synchronized block, so another
            // holder of the same lock cannot clear it between the check and the call.
            if (ClientController.getPendingTask(this.controller) != null) {
                ClientController.getPendingTask(this.controller).onComplete(this.listener);
            }
        }
    }

    CompleteNotifier(ClientController clientController, ISamplingReadyListener samplingReadyListener) {
        this.controller = clientController;
        this.listener = samplingReadyListener;
    }
}
