package app;

/**
 * An item handed to a converter, holding an inner value.
 */
public class SourceItem {
    private final Object inner;

    public SourceItem(Object inner) {
        this.inner = inner;
    }

    public Object inner() {
        return inner;
    }
}
