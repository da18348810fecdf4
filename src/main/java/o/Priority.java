package o;

/**
 * The priority a fetch is started with; the fetchers here do not read it, and no caller names a
 * value.
 */
public enum Priority {
}
