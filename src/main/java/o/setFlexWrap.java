package o;

/**
 * Base of InsetScrim; the files declare no members on it.
 */
public interface setFlexWrap {
}
