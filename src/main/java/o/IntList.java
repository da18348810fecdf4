package o;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Counts how often each value was read. toArray gives the values read most often, smallest
 * first, or an empty array when nothing was added: after 4, 7, 4 it is [4]; after 4, 7 it is
 * [4, 7].
 */
final class IntList {
    private final Map<Integer, Integer> counts = new TreeMap<>();

    void add(int value) {
        Integer count = counts.get(value);
        counts.put(value, count == null ? 1 : count + 1);
    }

    int[] toArray() {
        int max = 0;
        List<Integer> best = new ArrayList<>();
        for (Map.Entry<Integer, Integer> entry : counts.entrySet()) {
            if (entry.getValue() > max) {
                max = entry.getValue();
                best.clear();
                best.add(entry.getKey());
            } else if (entry.getValue() == max) {
                best.add(entry.getKey());
            }
        }
        int[] result = new int[best.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = best.get(i);
        }
        return result;
    }
}
