/*
 * Counts how often each int is added and reports every value tied for the highest count. Ties come
 * back in HashMap iteration order, not in the order they were added.
 */
package app;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

final class FrequencyCounter {
    private final Map<Integer, Integer> counts = new HashMap();

    final void add(int i) {
        Number number = (Number) this.counts.get(Integer.valueOf(i));
        if (number == null) {
            // An unseen key starts from zero, so its first add stores 1.
            number = 0;
        }
        this.counts.put(Integer.valueOf(i), Integer.valueOf(number.intValue() + 1));
    }

    // Returns every key that shares the highest count.
    final int[] mostFrequent() {
        Collection arrayList = new ArrayList();
        // Every stored count is at least 1, so the first entry always beats -1. With no adds the
        // map is empty and an empty array comes back. For example, adding 3, 3, 5, 5, 7 gives
        // counts {3:2, 5:2, 7:1}, and the result holds 3 and 5.
        int i = -1;
        for (Map.Entry<Integer, Integer> entry : this.counts.entrySet()) {
            if (entry.getValue().intValue() > i) {
                i = entry.getValue().intValue();
                arrayList.clear();
                arrayList.add(entry.getKey());
            } else if (entry.getValue().intValue() == i) {
                arrayList.add(entry.getKey());
            }
        }
        return IntArrays.toIntArray(arrayList);
    }
}
