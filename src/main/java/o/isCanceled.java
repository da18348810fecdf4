package o;

/**
 * Listener type that SystemUiListener narrows; it declares no members of its own.
 */
public interface isCanceled {
}
