/*
 * Holds a script array as a list of values and converts it to a string, a number or a boolean.
 * Copy copies each element, keys lists the indices in order, and invoke answers only toString.
 */
package o;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** Script array. Its keys are the indices of its elements. */
public class ListValue implements Value {
    final List<ScriptValue> elements = new ArrayList<>();

    public final void add(int index, ScriptValue value) {
        this.elements.add(index, value);
    }

    public final ScriptValue get(int index) {
        return this.elements.get(index);
    }

    public final int size() {
        return this.elements.size();
    }

    @Override
    public ScriptValue copy() {
        ListValue copy = new ListValue();
        // Each element goes through its own copy method instead of being added by reference.
        for (ScriptValue element : this.elements) {
            copy.elements.add(element.copy());
        }
        return copy;
    }

    /** The elements' strings joined with commas. */
    @Override
    public final String asString() {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < this.elements.size(); i++) {
            // A comma goes before every element but the first. Example: elements 1, 2 and 3 give
            // "1,2,3", and an empty array gives an empty string.
            if (i > 0) {
                builder.append(',');
            }
            builder.append(this.elements.get(i).asString());
        }
        return builder.toString();
    }

    /** An empty array is 0, one element is that element's number, more are NaN. */
    @Override
    public final Double asDouble() {
        if (this.elements.isEmpty()) {
            return 0.0d;
        }
        if (this.elements.size() == 1) {
            return this.elements.get(0).asDouble();
        }
        return Double.NaN;
    }

    @Override
    public final Boolean asBoolean() {
        // Every array is true, even an empty one.
        return true;
    }

    @Override
    public final Iterator<Integer> keys() {
        // The indices go into a new list, so the iterator does not follow later changes to the
        // array.
        List<Integer> indices = new ArrayList<>();
        for (int i = 0; i < this.elements.size(); i++) {
            indices.add(i);
        }
        return indices.iterator();
    }

    @Override
    public final ScriptValue invoke(String name, DynamicLinkNavigationInfoParameters scope, List args) {
        if ("toString".equals(name)) {
            return new StringValue(asString());
        }
        // Any other name fails, and the message starts with the array's string. Example: [1,2]
        // with push gives "1,2.push is not a function."
        throw new IllegalArgumentException(String.format("%s.%s is not a function.", asString(), name));
    }

    @Override
    public final String toString() {
        return asString();
    }
}
