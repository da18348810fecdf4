package o;

/**
 * Makes the shared extension registry: a new, empty, writable one.
 */
final class ExtensionRegistryProvider {
    private ExtensionRegistryProvider() {
    }

    static ExtensionRegistry create() {
        return new ExtensionRegistry();
    }
}
