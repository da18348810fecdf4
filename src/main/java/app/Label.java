package app;

/**
 * The text shown for a LabeledEntry.
 */
public class Label {
    public String text;
}
