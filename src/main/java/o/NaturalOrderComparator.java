/*
 * Compares values by their own compareTo, through one shared instance.
 */
package o;

import java.util.Comparator;

/**
 * Orders Comparables ascending; its reverse is ReverseComparableComparator.
 */
final class NaturalOrderComparator implements Comparator<Comparable<Object>> {
    public static final NaturalOrderComparator INSTANCE = new NaturalOrderComparator();

    private NaturalOrderComparator() {
    }

    @Override
    public final int compare(Comparable<Object> first, Comparable<Object> second) {
        // A null first argument throws NullPointerException before any comparison.
        return first.compareTo(second);
    }

    @Override
    public final Comparator<Comparable<Object>> reversed() {
        // Returns the shared reverse singleton instead of wrapping this comparator.
        return (Comparator) ReverseComparableComparator.INSTANCE;
    }
}
