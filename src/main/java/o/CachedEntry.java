/*
 * Holds a cached string key and value with the time they were stored, an enabled flag, a
 * time-to-live and a consumed flag; the three-argument constructor makes a disabled entry with a
 * ttl of zero.
 */
package o;

public final class CachedEntry {
    public final String key;
    /**
     * The only field that can change after construction; it starts false and is package-private.
     */
    boolean consumed;
    public final boolean enabled;
    public final long time;
    public final long ttl;
    public final String value;

    public CachedEntry(String key, String value, long time) {
        this(key, value, time, false, 0L);
    }

    public CachedEntry(String key, String value, long time, boolean enabled, long ttl) {
        this.key = key;
        this.value = value;
        this.time = time;
        this.consumed = false;
        this.enabled = enabled;
        this.ttl = ttl;
    }
}
