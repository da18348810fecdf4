package core;

import java.util.HashMap;
import java.util.Map;

/**
 * The hidden class lookups of the program. A call site keeps the Method it resolves in
 * {@link #methodCache} under a fixed key, and on a miss asks {@link #resolveClass} for the class
 * behind a (char, int, int) triple. The program hides those class names from a reader and this
 * project decodes none of them, so every lookup reports that the class is not present and each
 * call site fails the way its own code handles a failed lookup.
 */
public final class ReflectionSupport {
    public static final Map<Integer, Object> methodCache = new HashMap<>();

    private ReflectionSupport() {
    }

    public static Object resolveClass(char keyChar, int keyIndex, int keyLength) {
        throw new TypeNotPresentException("hidden class (" + (int) keyChar + ", " + keyIndex + ", " + keyLength + ")", null);
    }
}
