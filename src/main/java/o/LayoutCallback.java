package o;

/**
 * A hook on the text layout that TextLayoutBuilder builds.
 */
public interface LayoutCallback {
}
