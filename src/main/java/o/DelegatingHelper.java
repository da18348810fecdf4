/*
 * Exposes the value of a delegate built by HelperProviders from a new KeysSource as
 * AesCbcWithIntegritySecretKeys, and a class-load singleton answers isEnabled from those keys'
 * validity.
 */
package o;

public final class DelegatingHelper implements UIHelper
{

    private static final DelegatingHelper INSTANCE;
    private final UIHelper delegate;

    public final AesCbcWithIntegritySecretKeys getSecretKeys() {
        // The cast throws ClassCastException if the delegate yields any other type.
        return (AesCbcWithIntegritySecretKeys) delegate.get();
    }

    public static boolean isEnabled() {
        return INSTANCE.getSecretKeys().isValid();
    }

    @Override
    public final Object get() {
        return this.getSecretKeys();
    }

    public DelegatingHelper() {
        this.delegate = HelperProviders.cached(HelperProviders.create(new KeysSource()));
    }

    static {
        INSTANCE = new DelegatingHelper();
    }
}
