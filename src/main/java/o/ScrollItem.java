package o;

/**
 * One item that a ScrollState tracks.
 */
public final class ScrollItem {
}
