package o;

import java.util.List;
import java.util.function.Predicate;

/** List filtering for the releases without streams. */
public final class ListFilters {
    private ListFilters() {
    }

    /** Keeps in the list only the elements that pass the test. */
    public static <T> void filter(List<T> list, Predicate<T> test) {
        list.removeIf(element -> !test.test(element));
    }
}
