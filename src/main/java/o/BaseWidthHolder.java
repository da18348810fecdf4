package o;

/**
 * The base type of WidthHolder, which adds no members to it.
 */
public class BaseWidthHolder {
}
