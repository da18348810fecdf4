package o;

// Placeholder implementation: every accessor fails with a NullPointerException.
final class UnsupportedResultProvider implements ResultProvider {
    @Override
    public final int getCode() {
        throw null;
    }

    /**
     * There is no way to probe readiness without catching the exception.
     */
    @Override
    public final boolean isReady() {
        throw null;
    }

    @Override
    public final ProviderResult getResult() {
        throw null;
    }
}
