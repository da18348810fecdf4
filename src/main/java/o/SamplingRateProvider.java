/*
 * Singleton ValueProvider, reached through INSTANCE, whose get() returns the result of
 * ValueFactory.create() on every call.
 */
package o;

public final class SamplingRateProvider implements ValueProvider {
    public static final SamplingRateProvider INSTANCE;

    static {
        SamplingRateProvider samplingRateProvider = new SamplingRateProvider();
        INSTANCE = samplingRateProvider;
    }

    private SamplingRateProvider() {
    }

    @Override
    public final Object get() {
        Component component = ComponentHolder.component;
        return ValueFactory.create();
    }
}
