package o;

public final class ExecutorFactoryHolder {
    private static final ExecutorFactory DEFAULT_FACTORY = new DefaultExecutorFactory(null);
    /**
     * Volatile so a read on any thread sees the latest assignment; starts as the default factory.
     */
    private static volatile ExecutorFactory factory = DEFAULT_FACTORY;

    public static ExecutorFactory getFactory() {
        return factory;
    }
}
