package o;

/**
 * Marker interface carried by read-only collection views and their iterators; it has no members.
 */
public interface setCompatHoveredFocusedTranslationZ {
}
