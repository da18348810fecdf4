package o;

import java.io.IOException;

/**
 * The text form of one element of a joined list: a CharSequence as it is, anything else through
 * String.valueOf. The separator is the one the caller puts between elements.
 */
public final class ElementFormatter {
    private ElementFormatter() {
    }

    public static CharSequence format(Object element, String separator) throws IOException {
        return element instanceof CharSequence ? (CharSequence) element : String.valueOf(element);
    }
}
