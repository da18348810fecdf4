package app;

/**
 * The set of extensions that a serialized value may be read with. DEFAULT is the empty set, the
 * one LazyDelegate keeps.
 */
public final class FirebaseDynamicLinksKtxRegistrar {
    public static final FirebaseDynamicLinksKtxRegistrar DEFAULT = new FirebaseDynamicLinksKtxRegistrar();

    private FirebaseDynamicLinksKtxRegistrar() {
    }
}
