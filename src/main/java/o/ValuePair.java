package o;

import androidx.core.util.Pair;

/**
 * Two values held together, read through the public first and second fields of androidx's Pair.
 */
public class ValuePair<F, S> extends Pair<F, S> {
    public ValuePair(F first, S second) {
        super(first, second);
    }
}
