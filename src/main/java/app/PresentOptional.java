package app;

/**
 * The Optional that holds a value; a null value is refused.
 */
final class PresentOptional extends Optional {
    private final Object reference;

    PresentOptional(Object reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        this.reference = reference;
    }

    @Override
    public boolean isPresent() {
        return true;
    }

    @Override
    public Object get() {
        return this.reference;
    }
}
