/*
 * Pairs a result value with a cancellation callback and gives the pair value semantics: equals,
 * hashCode and toString all use both fields.
 */
package o;

import app.NullChecks;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CompletedWithCancellation {
    private Object result;

    public final Function1<Throwable, Unit> onCancellation;

    public CompletedWithCancellation(Object result, Function1<? super Throwable, Unit> onCancellation) {
        this.result = result;
        // The unchecked cast holds because a function that accepts any supertype of Throwable also
        // accepts a Throwable.
        this.onCancellation = (Function1<Throwable, Unit>) onCancellation;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("CompletedWithCancellation(result=");
        stringBuilder.append(result);
        stringBuilder.append(", onCancellation=");
        stringBuilder.append(onCancellation);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }

    @Override
    public final int hashCode() {
        Object value = result;
        int resultHash;
        if (value == null) {
            resultHash = 0;
        } else {
            resultHash = value.hashCode();
        }
        // Combines the result's hash, 0 for a null result, with the callback's hash using the
        // multiplier 31.
        return resultHash * 31 + onCancellation.hashCode();
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof CompletedWithCancellation)) {
            return false;
        }
        CompletedWithCancellation other = (CompletedWithCancellation) object;
        if (!NullChecks.areEqual(result, other.result)) {
            return false;
        }
        return NullChecks.areEqual(onCancellation, other.onCancellation);
    }
}
