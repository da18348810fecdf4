/*
 * Value object holding a copied list of hexify items, a count and a flag. equals and hashCode use
 * only the list and the flag, so two instances that differ only in count are equal and hash the
 * same. toString shows only the list in braces.
 */
package o;

import java.util.ArrayList;
import java.util.List;

final class isDefaultApp {
    final List<hexify> dispatchDisplayHint;
    final int getObbDir;
    private final boolean flag;

    isDefaultApp(List<hexify> list, int count, boolean z) {
        // Copies the list, so later changes to the caller's list don't affect this object.
        this.dispatchDisplayHint = new ArrayList<>(list);
        this.getObbDir = count;
        this.flag = z;
    }

    @Override
    public final String toString() {
        return "{ " + this.dispatchDisplayHint + " }";
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof isDefaultApp)) {
            return false;
        }
        isDefaultApp other = (isDefaultApp) obj;
        return this.dispatchDisplayHint.equals(other.dispatchDisplayHint) && this.flag == other.flag;
    }

    @Override
    public final int hashCode() {
        return this.dispatchDisplayHint.hashCode() ^ Boolean.valueOf(this.flag).hashCode();
    }
}
