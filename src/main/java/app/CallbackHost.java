package app;

/**
 * Posts a TimedCallback that reports a time to its handler's listener; pendingCallback is the one
 * still waiting to run.
 */
public abstract class CallbackHost {
    public interface TimeListener {
        void onTime(long time);
    }

    public interface TimeHandler {
        TimeListener getListener();
    }

    public TimeHandler handler;
    public TimedCallback pendingCallback;
}
