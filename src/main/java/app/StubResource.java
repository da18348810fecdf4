/*
 * A resource whose close() always throws a NullPointerException and whose finalize() does nothing.
 */
package app;

public final class StubResource extends ManagedResource {
    @Override
    public final void close() {
        throw null;
    }

    @Override
    public final void finalize() {}
}
