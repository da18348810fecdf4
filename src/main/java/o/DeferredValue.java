/*
 * Wraps a ScriptValue, with UNDEFINED standing in for null, and forwards string, number and
 * boolean conversion and invocation to it.
 */
package o;

import java.util.Iterator;
import java.util.List;

/** A statement result that must be evaluated once more before it is used. */
public final class DeferredValue implements Value {
    private final ScriptValue value;

    public DeferredValue(ScriptValue value) {
        this.value = value == null ? ScriptValue.UNDEFINED : value;
    }

    /**
     * Returns this same instance rather than a new one.
     */
    @Override
    public final ScriptValue copy() {
        return this;
    }

    @Override
    public final String asString() {
        return this.value.asString();
    }

    @Override
    public final Double asDouble() {
        return this.value.asDouble();
    }

    @Override
    public final Boolean asBoolean() {
        return this.value.asBoolean();
    }

    /**
     * Exposes no keys of the wrapped value; callers get null, not an empty iterator.
     */
    @Override
    public final Iterator keys() {
        return null;
    }

    @Override
    public final ScriptValue invoke(String name, DynamicLinkNavigationInfoParameters scope, List args) {
        return this.value.invoke(name, scope, args);
    }
}
