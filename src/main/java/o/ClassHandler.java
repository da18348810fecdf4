package o;

/**
 * What a ClassHandlerProvider creates for a class it supports.
 */
public interface ClassHandler {
}
