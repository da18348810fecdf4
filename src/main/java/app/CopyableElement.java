package app;

/**
 * A context element that is copied when a context is handed to a new coroutine, and merged with an
 * element of the same key that the new coroutine is given.
 */
public interface CopyableElement extends ElementContext.Element {
    /** The copy that the child context holds. */
    CopyableElement copy();

    /** This element joined with the added context's element of the same key. */
    ElementContext merged(ElementContext.Element added);
}
