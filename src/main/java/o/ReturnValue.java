/*
 * Holds the value of a return statement; the string, number, boolean and invoke calls pass
 * straight to that value.
 */
package o;

import java.util.Iterator;
import java.util.List;

/** The result of a return statement: ends a function body or statement list with its value. */
public final class ReturnValue implements Value {
    private final ScriptValue value;

    public ReturnValue(ScriptValue value) {
        // Null becomes UNDEFINED, so the delegating methods below never call through a null value.
        this.value = value == null ? ScriptValue.UNDEFINED : value;
    }

    public final ScriptValue getValue() {
        return this.value;
    }

    @Override
    public final ScriptValue copy() {
        // Hands back this wrapper itself rather than copying the wrapped value.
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

    @Override
    public final Iterator keys() {
        // Unlike the other members, keys does not delegate and yields null.
        return null;
    }

    @Override
    public final ScriptValue invoke(String name, DynamicLinkNavigationInfoParameters scope, List args) {
        return this.value.invoke(name, scope, args);
    }
}
