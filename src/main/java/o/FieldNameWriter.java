package o;

import java.io.IOException;

/**
 * Writes the member name that has the given number in the table.
 */
public class FieldNameWriter {
    private final String[] names;

    public FieldNameWriter(String[] names) {
        this.names = names;
    }

    public final void writeFieldName(JsonOutput out, int number) throws IOException {
        out.name(this.names[number]);
    }
}
