/*
 * Keeps a map from identity-and-number keys to registered extensions. A shared process-wide
 * instance comes from ExtensionRegistryProvider on first use. A separate EMPTY registry is backed
 * by an immutable empty map.
 */
package o;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class ExtensionRegistry {
    /**
     * Volatile is required by the double-checked locking in getInstance, so other threads see a
     * fully built registry.
     */
    private static volatile ExtensionRegistry instance;
    static final ExtensionRegistry EMPTY;
    final Map<ObjectIntKey, IconCompat.RegisteredExtension<?, ?>> extensionsByKey;

    static {
        // Loads the protobuf extension class if it is present.
        findExtensionClass();
        // Collections.emptyMap makes any put on EMPTY throw UnsupportedOperationException.
        EMPTY = new ExtensionRegistry((byte) 0);
    }

    private static Class<?> findExtensionClass() {
        try {
            return Class.forName("androidx.datastore.preferences.protobuf.Extension");
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    public static ExtensionRegistry getInstance() {
        ExtensionRegistry extensionRegistry = instance;
        if (extensionRegistry == null) {
            synchronized (ExtensionRegistry.class) {
                extensionRegistry = instance;
                if (extensionRegistry == null) {
                    extensionRegistry = ExtensionRegistryProvider.create();
                    instance = extensionRegistry;
                }
            }
        }
        return extensionRegistry;
    }

    ExtensionRegistry() {
        this.extensionsByKey = new HashMap<>();
    }

    /**
     * The byte parameter only tells this constructor apart from the default one.
     */
    private ExtensionRegistry(byte b) {
        this.extensionsByKey = Collections.emptyMap();
    }

    static final class ObjectIntKey {
        private final Object identity;
        private final int number;

        ObjectIntKey(Object identity, int number) {
            this.identity = identity;
            this.number = number;
        }

        @Override
        public final int hashCode() {
            // For example, an identity hash of 2 and number 3 give 2 * 65535 + 3 = 131073;
            // overflow simply wraps.
            return (System.identityHashCode(this.identity) * 65535) + this.number;
        }

        @Override
        public final boolean equals(Object obj) {
            if (!(obj instanceof ObjectIntKey)) {
                return false;
            }
            ObjectIntKey objectIntKey = (ObjectIntKey) obj;
            // Identity is compared with ==, so two equal but distinct objects give different keys.
            return this.identity == objectIntKey.identity && this.number == objectIntKey.number;
        }
    }
}
