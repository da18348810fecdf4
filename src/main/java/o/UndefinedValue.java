/*
 * A single stateless undefined value: copy hands back the same object, equals treats every
 * UndefinedValue as equal and hashCode is a constant 0, so all instances behave as one in hashed
 * collections.
 */
package o;

import java.util.Iterator;
import java.util.List;

/** Script undefined: false as a boolean, NaN as a number and "undefined" as a string. */
public final class UndefinedValue implements Value, Literal {
    @Override
    public final ScriptValue copy() {
        return this;
    }

    @Override
    public final String asString() {
        return "undefined";
    }

    @Override
    public final Double asDouble() {
        return Double.NaN;
    }

    @Override
    public final Boolean asBoolean() {
        return false;
    }

    @Override
    public final Iterator keys() {
        // Returns null rather than an empty iterator, so callers must check before walking the
        // keys.
        return null;
    }

    @Override
    public final ScriptValue invoke(String name, DynamicLinkNavigationInfoParameters scope, List args) {
        // Any call on undefined fails, with the requested function name in the message.
        throw new IllegalStateException(String.format("undefined has no function %s", name));
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof UndefinedValue;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final String toString() {
        return "undefined";
    }
}
