/*
 * Wraps a new DefaultFlags in SupplierUtils.memoize. The static helpers read or evaluate flags
 * through the single INSTANCE, and get lets the holder serve as a ValueSupplier.
 */
package app;

public final class FlagHolder implements ValueSupplier {
    private static final FlagHolder INSTANCE = new FlagHolder();
    private final ValueSupplier delegate = SupplierUtils.memoize(SupplierUtils.ofInstance(new DefaultFlags()));

    public FlagHolder() {
    }

    @Override
    public final Object get() {
        return getFlags();
    }

    public static boolean isFlagEnabled() {
        return INSTANCE.getFlags().isEnabled();
    }

    public static boolean evaluateFlags() {
        INSTANCE.getFlags().evaluate();
        return true;
    }

    public final Flags getFlags() {
        return (Flags) this.delegate.get();
    }
}
