/*
 * Supplies ExecutorFlags through the UIHelper interface from a memoized constant supplier that
 * wraps a DefaultExecutorFlags instance; isReady reports isEnabled from the single static
 * instance.
 */
package o;

public final class FeatureFlagProvider implements UIHelper {
    private final UIHelper delegate = SupplierFactory.memoize(SupplierFactory.constant(new DefaultExecutorFlags()));
    private static final FeatureFlagProvider INSTANCE;

    public static boolean isReady() {
        return INSTANCE.getExecutor().isEnabled();
    }

    public final ExecutorFlags getExecutor() {
        // Each call goes through the memoized supplier and casts its result to ExecutorFlags.
        return (ExecutorFlags)this.delegate.get();
    }

    @Override
    public final Object get() {
        return this.getExecutor();
    }

    static {
        INSTANCE = new FeatureFlagProvider();
    }
}
