package o;

/**
 * Holds the pending adapter update operations that OperationProcessor's listener hands out and
 * takes back.
 */
final class OperationHelper {
    private OperationHelper() {
    }

    /**
     * One adapter update: its command, the first position, the item count and an optional payload.
     */
    static final class Operation {
        int command;
        int start;
        int count;
        Object payload;
    }
}
