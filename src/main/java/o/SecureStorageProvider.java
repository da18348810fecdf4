/*
 * A concrete StorageProviderBase that adds only a public no-argument constructor.
 */
package o;

class SecureStorageProvider extends StorageProviderBase {
   public SecureStorageProvider() {
   }
}
