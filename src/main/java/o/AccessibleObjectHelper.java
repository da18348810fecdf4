package o;

import java.lang.reflect.AccessibleObject;

/**
 * Makes a reflected member accessible.
 */
abstract class AccessibleObjectHelper {
    public abstract void makeAccessible(AccessibleObject accessibleObject);
}
