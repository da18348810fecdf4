package o;

import java.util.Iterator;

/**
 * Splits a text into its pieces; JoinedIterable asks for a fresh split on every iteration.
 */
public interface TextSplitter {
    Iterator split(CharSequence input);
}
