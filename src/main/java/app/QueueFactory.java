package app;

import java.util.ArrayDeque;
import java.util.Queue;

/**
 * Makes the queues that pool reusable objects.
 */
final class QueueFactory {
    private QueueFactory() {
    }

    static <T> Queue<T> createQueue(int initialCapacity) {
        return new ArrayDeque<>(initialCapacity);
    }
}
