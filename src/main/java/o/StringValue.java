/*
 * Turns a string into a script value. It converts to a number or a boolean, answers only the
 * member toString, and compares by text.
 */
package o;

import java.util.Iterator;
import java.util.List;

/** Immutable script string. Null becomes the empty string. */
public final class StringValue implements Value {
    private final String value;

    public StringValue(String value) {
        // Because null is replaced here, every other method can use value without a null check.
        this.value = value == null ? "" : value;
    }

    @Override
    public final ScriptValue copy() {
        return new StringValue(this.value);
    }

    @Override
    public final String asString() {
        return this.value;
    }

    /** The empty string is 0; any other text is its number, or NaN when it is none. */
    @Override
    public final Double asDouble() {
        // Trimming means " 12 " gives 12.0, and all-blank text counts as empty and gives 0.
        String text = this.value.trim();
        if (text.isEmpty()) {
            return 0.0d;
        }
        try {
            return Double.valueOf(text);
        } catch (NumberFormatException e) {
            // For example, "abc" gives NaN instead of throwing.
            return Double.NaN;
        }
    }

    @Override
    public final Boolean asBoolean() {
        // This check does not trim: " " is true here, while asDouble turns it into 0.
        return !this.value.isEmpty();
    }

    @Override
    public final Iterator keys() {
        return null;
    }

    @Override
    public final ScriptValue invoke(String name, DynamicLinkNavigationInfoParameters scope, List args) {
        if ("toString".equals(name)) {
            return copy();
        }
        // For example, calling length on "abc" throws with the message "abc.length is not a
        // function."
        throw new IllegalArgumentException(String.format("%s.%s is not a function.", this.value, name));
    }

    @Override
    public final boolean equals(Object other) {
        // Equal only to another StringValue with the same text, which matches hashCode below.
        return other == this || (other instanceof StringValue && this.value.equals(((StringValue) other).value));
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return this.value;
    }
}
