package o;

/**
 * What a LayoutResolver derives from a view group; callers use no members of it.
 */
public interface ResolvedLayout {
}
