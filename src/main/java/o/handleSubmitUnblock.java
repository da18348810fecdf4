/*
 * An immutable pair whose equality, hash and text follow both values, either of which may be null.
 */
package o;

/**
 * Two values held together: cancel first, getDrawableState second.
 */
public final class handleSubmitUnblock<A, B> {
    public final A cancel;
    public final B getDrawableState;

    public handleSubmitUnblock(A first, B second) {
        this.cancel = first;
        this.getDrawableState = second;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof handleSubmitUnblock)) {
            return false;
        }
        handleSubmitUnblock<?, ?> that = (handleSubmitUnblock<?, ?>) other;
        // Objects.equals treats two nulls as equal; equals and hashCode use the same two values,
        // so equal pairs hash alike.
        return java.util.Objects.equals(this.cancel, that.cancel) && java.util.Objects.equals(this.getDrawableState, that.getDrawableState);
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hash(this.cancel, this.getDrawableState);
    }

    @Override
    public final String toString() {
        // Example: a pair of 1 and "a" renders as (1, a).
        return "(" + this.cancel + ", " + this.getDrawableState + ')';
    }
}
