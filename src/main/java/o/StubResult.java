/*
 * ResultContract whose equals and hashCode both throw NullPointerException on every call.
 */
package o;

public final class StubResult
implements ResultContract {
    @Override
    public final int hashCode() {
        throw new NullPointerException();
    }

    @Override
    public final boolean equals(Object object) {
        throw new NullPointerException();
    }
}
