/*
 * Serializable pair of two nullable final values, with value-based equality and hashing and a
 * parenthesised string form.
 */
package o;

import app.NullChecks;

import java.io.Serializable;

public final class Pair<A, B> implements Serializable {
    public final A first;
    public final B second;

    public Pair(A first, B second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final String toString() {
        return "(" + this.first + ", " + this.second + ')';
    }

    @Override
    public final int hashCode() {
        A first = this.first;
        int i = 0;
        // Hash is 31 times the first hash plus the second, with null as 0: hashes 2 and 5 give 67.
        int hashCode = (first == null ? 0 : first.hashCode()) * 31;
        B second = this.second;
        if (second != null) {
            i = second.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Non-Pair objects and null are unequal; the component types are not checked.
        if (!(obj instanceof Pair)) {
            return false;
        }
        Pair pair = (Pair) obj;
        // Both components must match via NullChecks.areEqual, first then second.
        if (NullChecks.areEqual(this.first, pair.first)) {
            return NullChecks.areEqual(this.second, pair.second);
        }
        return false;
    }
}
