/*
 * Key extractor returning allMenuOrder; inputs that are not MenuOrderEntry throw
 * ClassCastException.
 */
package o;

import java.util.function.ToIntFunction;

public final class MenuOrderFunction implements ToIntFunction {
    @Override // java.util.function.ToIntFunction
    public final int applyAsInt(Object obj) {
        return ((MenuOrderEntry) obj).allMenuOrder;
    }
}
