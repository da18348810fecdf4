package o;

/**
 * Thrown when a barcode was read but its check characters or error correction do not match. One
 * shared instance is thrown.
 */
public final class readManifestDataCollectionEnabled extends ReaderException {
    private static final readManifestDataCollectionEnabled INSTANCE = new readManifestDataCollectionEnabled();

    private readManifestDataCollectionEnabled() {
    }

    public static readManifestDataCollectionEnabled cancel() {
        return INSTANCE;
    }
}
