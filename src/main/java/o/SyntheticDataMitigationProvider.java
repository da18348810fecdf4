/*
 * Supplies SyntheticDataFlags through a delegate supplier built around a new
 * SyntheticDataMitigationFlag. The static isEnabled reads through the shared instance, and get()
 * returns the same object as getFlags.
 */
package o;

public final class SyntheticDataMitigationProvider implements ValueSupplier {
    private static final SyntheticDataMitigationProvider INSTANCE = new SyntheticDataMitigationProvider();
    private final ValueSupplier delegate;

    public SyntheticDataMitigationProvider() {
        ValueSupplier supplier = FlagSuppliers.ofValue(new SyntheticDataMitigationFlag());
        // The delegate wraps the supplier with FlagSuppliers.cached. getFlags casts whatever it
        // returns.
        this.delegate = FlagSuppliers.cached(supplier);
    }

    public static boolean isEnabled() {
        return INSTANCE.getFlags().isMitigationEnabled();
    }

    @Override
    public final Object get() {
        return getFlags();
    }

    public final SyntheticDataFlags getFlags() {
        return (SyntheticDataFlags) this.delegate.get();
    }
}
