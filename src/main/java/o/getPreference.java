package o;

/**
 * One uncompiled entry that a ResponseWriter writes.
 */
public final class getPreference {
}
