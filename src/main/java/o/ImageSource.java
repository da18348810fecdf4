/*
 * Enum naming where an image comes from: source, transformed or none.
 */
package o;

public enum ImageSource {
    SOURCE,
    TRANSFORMED,
    NONE
}
