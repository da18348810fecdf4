/*
 * Keeps script object members in a LinkedHashMap, so keys() yields names in insertion order.
 * Looking up an absent name gives UNDEFINED, and storing null deletes the member. Conversions
 * follow script object rules, and invoke runs a member only when it is a NamedFunction.
 */
package o;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Script object: named members in insertion order. */
public class MapValue implements Value {
    final Map<String, ScriptValue> members = new LinkedHashMap<>();

    public final void put(String key, ScriptValue value) {
        // Null means delete, so no stored member is ever null and get can map a missing entry to
        // UNDEFINED.
        if (value == null) {
            this.members.remove(key);
        } else {
            this.members.put(key, value);
        }
    }

    public final ScriptValue get(String key) {
        ScriptValue value = this.members.get(key);
        return value == null ? ScriptValue.UNDEFINED : value;
    }

    public final Map<String, ScriptValue> getMembers() {
        return this.members;
    }

    @Override
    public ScriptValue copy() {
        MapValue copy = new MapValue();
        for (Map.Entry<String, ScriptValue> entry : this.members.entrySet()) {
            // Each member value is copied through its own copy(), so the new object does not share
            // the values stored in this map.
            copy.members.put(entry.getKey(), entry.getValue().copy());
        }
        return copy;
    }

    @Override
    public final String asString() {
        // Follows script object conversion: the string "[object Object]", the number NaN, and the
        // boolean true even when there are no members.
        return "[object Object]";
    }

    @Override
    public final Double asDouble() {
        return Double.NaN;
    }

    @Override
    public final Boolean asBoolean() {
        return true;
    }

    @Override
    public final Iterator<String> keys() {
        return this.members.keySet().iterator();
    }

    /** Calls the member function of that name. */
    @Override
    public ScriptValue invoke(String name, DynamicLinkNavigationInfoParameters scope, List args) {
        ScriptValue member = this.members.get(name);
        if (member instanceof NamedFunction) {
            return ((NamedFunction) member).invoke(scope, args);
        }
        // An absent member and a non-function member both end here. For example, invoking "foo"
        // gives "foo is not a function".
        throw new IllegalArgumentException(String.format("%s is not a function", name));
    }
}
