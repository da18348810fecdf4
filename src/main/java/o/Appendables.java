/*
 * Appends one element to an Appendable, using the transform when one is given and otherwise
 * choosing how to append by the element's runtime type.
 */
package o;

import java.io.IOException;
import kotlin.jvm.functions.Function1;

public class Appendables {
    public static final <T> void appendTo(Appendable appendable, T element, Function1<? super T, ? extends CharSequence> transform) throws IOException {
        if (transform != null) {
            appendable.append(transform.invoke(element));
        } else if (element == null || (element instanceof CharSequence)) {
            appendable.append((CharSequence) element);
        } else if (element instanceof Character) {
            appendable.append(((Character) element).charValue());
        } else {
            // Any other type is appended as its String.valueOf text; for example, the Integer 42
            // appends "42".
            appendable.append((CharSequence) String.valueOf(element));
        }
    }
}
