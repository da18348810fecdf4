package o;

/**
 * Told the size an image target will show its resource at; no caller calls a member of it yet.
 */
public interface DynamicLink1 {
}
