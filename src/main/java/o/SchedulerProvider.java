package o;

/**
 * The background scheduler for network calls: each subscription gets a thread of its own.
 */
public final class SchedulerProvider {
    private static final TaskScheduler BACKGROUND = new NewThreadScheduler();

    private SchedulerProvider() {
    }

    public static TaskScheduler background() {
        return BACKGROUND;
    }
}
