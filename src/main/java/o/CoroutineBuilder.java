package o;

import java.io.IOException;

public interface CoroutineBuilder<T> {
    /**
     * Wildcard bounds let callers pass a block or continuation typed for any supertype of T.
     */
    Object build(getGravity<? super T, ? super access202<? super T>, ? extends Object> block, access202<? super T> continuation) throws IOException;
}
