package o;

/**
 * Something that a scheduled task brings up to date; the flag says whether the update is forced.
 */
public interface ScheduledUpdater {
    void update(boolean force);
}
