/*
 * Orders Comparable values in descending natural order by swapping the arguments. For example,
 * compare(1, 2) returns 2.compareTo(1), which is positive, so 2 sorts before 1.
 */
package o;

import app.NullChecks;

import java.util.Comparator;

final class ReverseComparableComparator implements Comparator {
    public static final ReverseComparableComparator INSTANCE = new ReverseComparableComparator();

    /**
     * The constructor is private, so INSTANCE is the only instance.
     */
    private ReverseComparableComparator() {
    }

    @Override
    public final Comparator<Comparable<Object>> reversed() {
        // Reversing this comparator gives the shared natural-order comparator instead of wrapping
        // this one.
        return (Comparator) NaturalOrderComparator.INSTANCE;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        Comparable comparable = (Comparable) obj;
        Comparable comparable2 = (Comparable) obj2;
        NullChecks.checkNotNullParameter(comparable, "");
        NullChecks.checkNotNullParameter(comparable2, "");
        return comparable2.compareTo(comparable);
    }
}
