/*
 * Script value for null: false as a boolean, 0.0 as a number, "null" as a string, and an error
 * when any function is invoked on it.
 */
package o;

import java.util.Iterator;
import java.util.List;

public final class NullValue implements Value {
    @Override
    public final ScriptValue invoke(String str, DynamicLinkNavigationInfoParameters executionContext, List list) {
        // The function name goes into the message, so invoking length gives "null has no function
        // length".
        Object[] objArr = {str};
        throw new IllegalStateException(String.format("null has no function %s", objArr));
    }

    @Override
    public final Boolean asBoolean() {
        return false;
    }

    @Override
    public final Double asNumber() {
        return Double.valueOf(0.0d);
    }

    @Override
    public final String asString() {
        return "null";
    }

    @Override
    public final Iterator iterator() {
        return null;
    }

    @Override
    public final ScriptValue copy() {
        // Copying returns the shared ScriptValue.DEFAULT_VALUE rather than a NullValue.
        return ScriptValue.DEFAULT_VALUE;
    }

    @Override
    public final boolean equals(Object obj) {
        // All NullValue instances are equal, so the constant hash code keeps equals and hashCode
        // consistent.
        return obj == this || (obj instanceof NullValue);
    }

    @Override
    public final int hashCode() {
        return 1;
    }
}
