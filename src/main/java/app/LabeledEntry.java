/*
 * Pairs a label with a value; toString returns the label's text, so the label must be non-null
 * whenever it is printed.
 */
package app;

public final class LabeledEntry {
    public Label label;
    EntryValue value;
    private final int kind = 2;

    public LabeledEntry(Label label, EntryValue value) {
        this.label = label;
        this.value = value;
    }

    @Override
    public final String toString() {
        return this.label.text;
    }
}
