package app;

/**
 * Which view tags a ViewTagUpdater writes: the tag that gets the current time and the tag that
 * gets cleared; -1 leaves that tag alone.
 */
public final class ViewTagConfig {
    public int timestampTagId = -1;
    public int clearTagId = -1;
}
