package o;

import java.util.List;

/**
 * Adds the values of an iterable to a repeated field of a message.
 */
final class setInstructionIndicator {
    private setInstructionIndicator() {
    }

    /**
     * Appends every value in order. A null value is rejected: the values added by this call are
     * taken out again and a NullPointerException names the index of the null.
     */
    static <T> void dispatchDisplayHint(Iterable<T> values, List<? super T> list) {
        int start = list.size();
        int index = 0;
        for (T value : values) {
            if (value == null) {
                for (int i = list.size() - 1; i >= start; i--) {
                    list.remove(i);
                }
                throw new NullPointerException("Element at index " + index + " is null.");
            }
            list.add(value);
            index++;
        }
    }
}
