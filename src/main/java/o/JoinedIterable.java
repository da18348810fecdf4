/*
 * Iterable over the pieces a splitter produces from a stored character sequence; each iterator()
 * call splits the input again. toString renders the pieces as "[a, b, c]", formatting each element
 * through ElementFormatter.
 */
package o;

import java.io.IOException;
import java.util.Iterator;

final class JoinedIterable implements Iterable {
    final TextSplitter provider;
    final CharSequence input;

    JoinedIterable(TextSplitter splitter, CharSequence sequence) {
        this.provider = splitter;
        this.input = sequence;
    }

    @Override
    public final Iterator iterator() {
        return this.provider.split(this.input);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append('[');
        Iterator it = iterator();
        try {
            // An empty split renders as "[]".
            if (it.hasNext()) {
                sb.append(ElementFormatter.format(it.next(), ", "));
                while (it.hasNext()) {
                    sb.append(", ");
                    sb.append(ElementFormatter.format(it.next(), ", "));
                }
            }
            sb.append(']');
            return sb.toString();
        } catch (IOException e) {
            // format can throw IOException; it is rethrown as an AssertionError.
            throw new AssertionError(e);
        }
    }
}
