package o;

/**
 * Base of SecureStorageProvider; its callers use no members of it.
 */
class StorageProviderBase {
}
