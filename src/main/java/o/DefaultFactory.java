/*
 * Singleton Factory whose create returns the result of Providers.createDefault() on every call.
 */
package o;

public final class DefaultFactory
implements Factory {
    public static final DefaultFactory INSTANCE = new DefaultFactory();

    private DefaultFactory() {
    }

    @Override
    public final Object create() {
        ProviderCompanion companion = Provider.COMPANION;
        return Providers.createDefault();
    }
}
