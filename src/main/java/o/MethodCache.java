package o;

import java.util.Map;

import core.ReflectionSupport;

/**
 * The hidden-lookup cache under the name BankTransferActivity uses: the same map and class
 * resolution as core.ReflectionSupport, whose resolveClass always fails (hidden lookups stop a job).
 */
final class MethodCache {
    static final Map<Integer, Object> methods = ReflectionSupport.methodCache;

    private MethodCache() {
    }

    static Object resolveClass(char keyChar, int keyIndex, int keyLength) {
        return ReflectionSupport.resolveClass(keyChar, keyIndex, keyLength);
    }
}
