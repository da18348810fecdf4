/*
 * Holds a listener that supplies Operation objects for a command, start, count and payload, and
 * takes them back when they are released.
 */
package o;

final class OperationProcessor {
    final Listener listener;

    OperationProcessor(Listener listener) {
        super();
        this.listener = listener;
    }

    interface Listener {
        void releaseOperation(OperationHelper.Operation operation);

        OperationHelper.Operation obtainOperation(int command, int start, int count, Object payload);
    }
}
