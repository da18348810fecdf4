/*
 * Adapts an iterator into a ValueSequence whose iterator() returns that same iterator, then wraps
 * it in a SingleUseSequence.
 */
package o;

import java.util.Iterator;

public class PersistedInstallationEntry extends SequenceUtilsBase {
    public static final <T> ValueSequence<T> asSequence(final Iterator<? extends T> it) {
        ValueSequence<T> sequence = new ValueSequence<T>() {
            @Override // core.ValueSequence
            public final Iterator<T> iterator() {
                // Every call returns the same, possibly already advanced iterator, not a fresh
                // one.
                return (Iterator<T>) it;
            }
        };
        return (ValueSequence<T>) new SingleUseSequence(sequence);
    }
}
