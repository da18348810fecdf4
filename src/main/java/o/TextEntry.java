package o;

/**
 * One String element, as WrappingIterator hands it out.
 */
final class TextEntry {
    final String text;

    TextEntry(String text) {
        this.text = text;
    }
}
