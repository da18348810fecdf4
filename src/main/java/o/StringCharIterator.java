/*
 * Walks a TextValue's text by index, re-reading it through TextValue.textOf on each call and
 * wrapping every char in a new single-character TextValue.
 */
package o;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Iterates over the characters of a {@link TextValue}, one single-character value at a time. */
final class StringCharIterator implements Iterator {
    final TextValue source;
    private int position;

    @Override // java.util.Iterator
    public final Object next() {
        int i = this.position;
        // Past the end it throws NoSuchElementException, as Iterator requires; for the text "ab"
        // the position goes 0, 1, then 2 ends iteration.
        if (i >= TextValue.textOf(this.source).length()) {
            throw new NoSuchElementException();
        }
        char charAt = TextValue.textOf(this.source).charAt(i);
        this.position++;
        return new TextValue(String.valueOf(charAt));
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.position < TextValue.textOf(this.source).length();
    }

    StringCharIterator(TextValue value) {
        this.source = value;
        this.position = 0;
    }
}
