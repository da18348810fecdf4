package o;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Reads the next member name of an object and gives its number in the table, or -1 for a name the
 * table does not hold, which the adapters skip.
 */
public class FieldNameReader {
    private final Map<String, Integer> numbers = new HashMap<>();

    public FieldNameReader(String[] names) {
        for (int i = 0; i < names.length; i++) {
            if (names[i] != null) {
                this.numbers.put(names[i], i);
            }
        }
    }

    public final int readFieldId(JsonInput in) throws IOException {
        Integer number = this.numbers.get(in.nextName());
        return number == null ? -1 : number;
    }
}
