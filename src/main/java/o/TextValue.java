/*
 * Wraps a string as a value whose equality, hash and text form all come from that string.
 */
package o;

/**
 * A text value; StringCharIterator walks it one character at a time.
 */
final class TextValue {
    private final String text;

    TextValue(String text) {
        // Null becomes an empty string, so equals and hashCode never meet a null text.
        this.text = text == null ? "" : text;
    }

    static String textOf(TextValue value) {
        return value.text;
    }

    @Override
    public final boolean equals(Object other) {
        // Because null is stored as empty, TextValue(null) equals TextValue("").
        return other instanceof TextValue && ((TextValue) other).text.equals(text);
    }

    @Override
    public final int hashCode() {
        return text.hashCode();
    }

    @Override
    public final String toString() {
        return text;
    }
}
