package app;

/**
 * The value a LabeledEntry carries under its label; the files read no member of it.
 */
public class EntryValue {
}
