/*
 * Makes any reflected member accessible through a direct setAccessible(true) call.
 */
package o;

import java.lang.reflect.AccessibleObject;

final class PlainAccessibleObjectHelper extends AccessibleObjectHelper {
    @Override
    public final void makeAccessible(AccessibleObject accessibleObject) {
        accessibleObject.setAccessible(true);
    }
}
