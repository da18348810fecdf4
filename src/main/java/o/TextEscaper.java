package o;

/** Escapes a run of bytes for the text form of a message; ByteEscaper does the escaping. */
final class TextEscaper {
    private TextEscaper() {
    }

    static String escapeBytes(final QueueFileLogStore bytes) {
        return ByteEscaper.escapeString(new ByteEscaper.ByteSequence() {
            @Override
            public int length() {
                return bytes.size();
            }

            @Override
            public byte byteAt(int index) {
                return bytes.byteAt(index);
            }
        });
    }
}
