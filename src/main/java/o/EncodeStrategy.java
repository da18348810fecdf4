package o;

/**
 * Which form of a loaded image an encoder writes to the disk cache: the source data, the
 * transformed resource, or nothing.
 */
public enum EncodeStrategy {
    SOURCE,
    TRANSFORMED,
    NONE
}
