/*
 * Exposes one static BackendHolder whose delegate, built from a BackendFactory through
 * Providers.cached, supplies the Backend that the static flush and isCancelled act on.
 */
package o;

public final class BackendHolder implements InstanceProvider {
    private static final BackendHolder INSTANCE = new BackendHolder();
    private final InstanceProvider delegate = Providers.cached(Providers.of(new BackendFactory()));

    public BackendHolder() {
    }
    public static boolean flush() {
        INSTANCE.getBackend().flush();
        // Always reports true after flushing; failures surface only as exceptions.
        return true;
    }

    public static boolean isCancelled() {
        return INSTANCE.getBackend().isCancelled();
    }

    @Override
    public final Object get() {
        return getBackend();
    }

    public final Backend getBackend() {
        return (Backend) delegate.get();
    }
}
