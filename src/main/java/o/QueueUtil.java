package o;

import java.util.ArrayDeque;
import java.util.Queue;

/**
 * Makes the queues that object pools keep their free instances in.
 */
public final class QueueUtil {
    private QueueUtil() {
    }

    public static <T> Queue<T> createQueue(int size) {
        return new ArrayDeque<>(size);
    }
}
