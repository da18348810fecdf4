package app;

import javax.annotation.CheckForNull;

import org.jspecify.annotations.NullMarked;

@NullMarked
public final class CharSequences {

    /**
     * Returns the object itself if it is a {@link CharSequence}, else its string form.
     */
    static final CharSequence asCharSequence(@CheckForNull Object o,String key) {
        // getClass() dereferences o, so a null argument throws NullPointerException here.
        o.getClass();
        return o instanceof CharSequence ? (CharSequence) o : String.valueOf(o);
    }
}
