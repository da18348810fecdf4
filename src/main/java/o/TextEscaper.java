package o;

/** Escapes a run of bytes for the text form of a message: ByteEscaper through ByteSequenceAdapter. */
final class TextEscaper {
    private TextEscaper() {
    }

    static String escapeBytes(final QueueFileLogStore bytes) {
        return ByteEscaper.escapeString(new ByteSequenceAdapter(bytes));
    }
}
