/*
 * Wraps a single reflective Field in a final field.
 */
package o;

import java.lang.reflect.Field;

public final class ReflectedField
{
    private final Field field;

    public ReflectedField(final Field field) {
        this.field = field;
    }
}
