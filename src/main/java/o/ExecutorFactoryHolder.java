/*
 * Exposes the shared ExecutorServiceFactory, initialised to a DefaultExecutorFactory and kept in a
 * volatile field read without locking.
 */
package o;

public final class ExecutorFactoryHolder {
    private static final ExecutorServiceFactory DEFAULT_FACTORY = new DefaultExecutorFactory(null);
    private static volatile ExecutorServiceFactory factory = DEFAULT_FACTORY;

    public static ExecutorServiceFactory getFactory() {
        return factory;
    }
}
