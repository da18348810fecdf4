package o;

/**
 * An option that a setting can take.
 */
public interface BaseOption {
}
