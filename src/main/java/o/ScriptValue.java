package o;

import java.util.Iterator;
import java.util.List;

/**
 * A value of the tag script engine. The engine's files name the same conversions in several ways
 * (asString, getString, stringValue, toText, getSortKey ...); each group below is one member under
 * its names, and a value class overrides one name of each group.
 */
public interface ScriptValue {
    ScriptValue UNDEFINED = new UndefinedValue();
    ScriptValue EMPTY = UNDEFINED;
    Value DEFAULT_VALUE = new NullValue();
    Value NULL = DEFAULT_VALUE;
    Value NULL_OBJECT = DEFAULT_VALUE;
    Value NULL_ENTITY = DEFAULT_VALUE;
    Value STRING_NOT_SET = new StringValue("");

    ScriptValue copy();

    default String asString() {
        return getString();
    }

    default String getString() {
        return String.valueOf(this);
    }

    default String stringValue() {
        return asString();
    }

    default String toText() {
        return asString();
    }

    default String getSortKey() {
        return asString();
    }

    default Double asDouble() {
        return getDouble();
    }

    default Double getDouble() {
        return asNumber();
    }

    default Double asNumber() {
        return asDouble();
    }

    default Double toNumber() {
        return asDouble();
    }

    default Double getNumber() {
        return asDouble();
    }

    default Boolean asBoolean() {
        return getBoolean();
    }

    default Boolean getBoolean() {
        return asBoolean();
    }

    default Iterator keys() {
        return getIterator();
    }

    default Iterator getIterator() {
        return iterator();
    }

    default Iterator iterator() {
        return keys();
    }

    /** Calls the member function {@code name} of this value. */
    ScriptValue invoke(String name, DynamicLinkNavigationInfoParameters scope, List args);
}
