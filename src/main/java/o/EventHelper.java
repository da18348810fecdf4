package o;

import java.util.ArrayList;
import java.util.List;

/**
 * Work of the runtime's event manager that waits for the runtime's startup; flush runs it on the
 * worker, in the order it was handed over, once consent and the first open time are settled.
 */
final class EventHelper {
    final FirebaseAnalyticsEvent owner;
    private final List<Runnable> pending = new ArrayList<>();

    EventHelper(FirebaseAnalyticsEvent owner) {
        this.owner = owner;
    }

    final void flush() {
        this.owner.getErrorInfo().stop();
        List<Runnable> tasks = new ArrayList<>(this.pending);
        this.pending.clear();
        for (Runnable task : tasks) {
            task.run();
        }
    }
}
